package unnamed;

/**
 * Stand-in for Compose UI: FocusOwnerImpl, which knows the focused target of an owner.
 */
public class FocusOwnerImpl {
    public FocusTargetNode focusTarget;

    public FocusTargetNode getFocusTarget() {
        return focusTarget;
    }
}
