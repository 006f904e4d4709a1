package unnamed;

/**
 * Stand-in for Compose foundation: MutableInteractionSource, reduced to the focus state that
 * collectIsFocused reads.
 */
public final class InteractionTracker {
    public final ObservableState focused = new ObservableState(Boolean.FALSE, null);
}
