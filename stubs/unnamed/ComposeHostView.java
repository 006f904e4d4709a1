package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI: AndroidComposeView, the view that owns a tree of layout nodes and
 * observes the state they read.
 */
public class ComposeHostView extends FrameLayout implements Owner, HostView {
    private final SnapshotObserverHost snapshotObserver = new SnapshotObserverHost();
    private final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();

    public ComposeHostView(Context context) {
        super(context);
    }

    @Override
    public final Map getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    public final SnapshotObserverHost getSnapshotObserver() {
        return snapshotObserver;
    }

    private final MapLabelBackgroundManager rectManager = new MapLabelBackgroundManager();
    /** Layout nodes by semantics id. */
    private final HashMap<Integer, LayoutNode> layoutNodes = new HashMap<>();
    /** The autofill manager of this view's nodes; null where the platform has no autofill. */
    public AutofillHelper autofill;

    public final MapLabelBackgroundManager getRectManager() {
        return rectManager;
    }

    public final HashMap<Integer, LayoutNode> getLayoutNodes_2() {
        return layoutNodes;
    }

    /** Android's autofill framework exists from API 26. */
    public static boolean autofillEnabled() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** After the applier's changes: without a layout engine, lay out and draw again. */
    public final void dispatchPending() {
        requestLayout();
        invalidate();
    }
}
