package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI: FocusRequester, the handle a composable remembers to move focus to the
 * nodes that carry it (their modifier elements register and unregister the nodes here).
 */
public final class ApplyCallback {
    public final ArrayList<Object> focusRequesterNodes = new ArrayList<>();

    /**
     * FocusRequester.requestFocus(). As in Compose, a requester that no composed node carries
     * fails. The stand-in has no focus engine (D-pad focus stays with the Android views), so a
     * carried requester has nothing more to move.
     */
    public static void trigger(ApplyCallback requester) {
        if (requester.focusRequesterNodes.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized: no node carries it.");
        }
    }

    /** The same request called on the requester (IconPackLoader's form). */
    public void activate() {
        trigger(this);
    }
}
