package unnamed;

/**
 * Stand-in for Compose foundation: ScrollState, the scroll offset in pixels (a state, so readers
 * recompose) and its largest value.
 */
public final class ScrollPosition {
    public final ObservableState value = new ObservableState(0, StatePolicies.DEFAULT_POLICY);
    public int maxValue = Integer.MAX_VALUE;

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** scrollTo: the offset, kept within 0..maxValue. */
    public void scrollTo(int offset) {
        value.setValue(Math.max(0, Math.min(offset, maxValue)));
    }
}
