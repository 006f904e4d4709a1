package unnamed;

/**
 * Stand-in for Compose animation: Transition.Segment, the move from one state to another.
 */
public final class PhaseSegment {
    public final Object initialState;
    public final Object targetState;

    public PhaseSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Segment.isTransitioningTo: initial -> target (Kotlin's `initial isTransitioningTo target`). */
    public boolean isTransition(Object initial, Object target) {
        return Equality.areEqual(initialState, initial) && Equality.areEqual(targetState, target);
    }
}
