package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose UI autofill: the semantics nodes of a composition by id, and the queue of
 * work that needs a node to be known.
 */
public final class AutofillSession {
    public final HashMap<Integer, SemanticsNode> nodes = new HashMap<>();

    /** Runs action when the node with this id is in the composition. */
    public final void dispatch(int id, Runnable action) {
        if (nodes.containsKey(id)) {
            action.run();
        }
    }

    /** A node's autofill request (ArrayUtils.registerAutofillCallback): run as dispatch runs work. */
    public final void registerCallback(int id, Runnable callback) {
        dispatch(id, callback);
    }
}
