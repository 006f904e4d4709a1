package unnamed;

import android.graphics.Rect;

import java.util.HashMap;

/**
 * Stand-in for Compose UI autofill: the semantics nodes of a composition and their bounds in the
 * host view, by semantics id.
 */
public final class AutofillSession {
    public final HashMap<Integer, SemanticsNode> nodes = new HashMap<>();
    public final HashMap<Integer, Rect> rects = new HashMap<>();

    /** Runs action when the bounds of the node with this id are known (RectManager.withRect). */
    public final void dispatch(int id, Runnable action) {
        if (rects.containsKey(id)) {
            action.run();
        }
    }

    /**
     * Registers action for the node with this id (RectManager's registration when a node asks for
     * autofill). No layout engine moves nodes later, so it runs once, when the bounds are known.
     */
    public final void registerCallback(int id, Runnable action) {
        dispatch(id, action);
    }
}
