package unnamed;

/**
 * The state of a user action as a screen shows it; done is set once the action has finished.
 */
public final class ActionState {
    public final boolean done;

    public ActionState(boolean done) {
        this.done = done;
    }
}
