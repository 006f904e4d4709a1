package unnamed;

/** Counts how deeply nested calls that must not overlap are; CounterAdjuster kind 1 moves it. */
public final class NestedTracker {
    public int nestingCount;
}
