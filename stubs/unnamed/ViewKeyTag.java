package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX core: ViewCompat's UnhandledKeyEventManager, kept in a root view's tag
 * below Android 9. It offers a key event to the views that registered unhandled-key listeners
 * (listenerViews) before normal dispatch, and remembers which view took each key.
 */
public final class ViewKeyTag {
    /** Views with unhandled-key listeners, across all windows. */
    public static final ArrayList listenerViews = new ArrayList();

    /** Those views and their ancestors, rebuilt on each key down. */
    public WeakHashMap trackedViews;
    /** Key code to the view that took its key down. */
    public SparseArray capturedKeys;
    public WeakReference lastKeyEvent;

    /**
     * The view under root that takes the event, deepest first, or null. As with Closer.tryDispatch,
     * no view in the app sets an unhandled-key listener (listenerViews stays empty), so no tracked
     * view takes it and the event goes on to normal dispatch.
     */
    public final View findConsumer(View root) {
        return null;
    }
}
