package unnamed;

/** Counts how deeply nested calls that must not overlap are; CounterAdjuster kind 0 moves it. */
public final class CompositionDriver {
    public int nestingCount;
}
