package unnamed;

/**
 * Stand-in for Compose animation: a remembered Transition over a state (the text field's
 * InputPhase). No animation runs, so a new target is reached at once: the current state follows
 * the target, and the segment records the last move for specs that depend on it.
 */
public final class PhaseTransition {
    public final ObservableState currentStateHolder;
    public final ObservableState targetState;
    public final ObservableState segmentState;

    public PhaseTransition(Object initialState) {
        currentStateHolder = StateFactory.createState(initialState);
        targetState = StateFactory.createState(initialState);
        segmentState = StateFactory.createState(new PhaseSegment(initialState, initialState));
    }

    public Object currentState() {
        return currentStateHolder.getValue();
    }

    /** updateTransition's update: moves to target when it differs from the current target. */
    public void updateTarget(Object target, Composer composer, int changed) {
        Object from = targetState.getValue();
        if (!Equality.areEqual(from, target)) {
            segmentState.setValue(new PhaseSegment(from, target));
            targetState.setValue(target);
            currentStateHolder.setValue(target);
        }
    }

    /** Called when the transition leaves the composition; with no running animation there is nothing to stop. */
    public void onDisposed() {
    }
}
