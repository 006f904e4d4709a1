package unnamed;

/**
 * Bounds of a value range with the source built for them. A change of bounds rebuilds the
 * source, marks the state dirty and leaves the tracker pending until it settles again.
 */
public final class RangeTracker {
    /** State shared with the UI: dirty is true while the source was rebuilt and not yet read. */
    public static final class State {
        public final StateHolder dirty;

        public State(StateHolder dirty) {
            this.dirty = dirty;
        }
    }

    public Float lower;
    public Float upper;
    public ValueSource source;
    public final State state;
    public boolean settled;
    public boolean pending;

    public RangeTracker(State state) {
        this.state = state;
    }
}
