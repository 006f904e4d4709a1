package unnamed;

/**
 * Stand-in for Compose UI: FocusTargetNode, a focusable modifier node and its focus state.
 */
public class FocusTargetNode extends ModifierNode {
    /** Compose's FocusStateImpl, in its declared order. */
    public enum FocusState {
        Active,
        ActiveParent,
        Captured,
        Inactive
    }

    public FocusState focusState = FocusState.Inactive;

    public FocusState getFocusState() {
        return focusState;
    }

    /** The node's bounds in the given coordinates: its own size from the origin. */
    public Rect2 toBounds(LayoutCoordinates coordinates) {
        long size = coordinates.k();
        return new Rect2(0.0F, 0.0F, (float) (int) (size >> 32), (float) (int) size);
    }
}
