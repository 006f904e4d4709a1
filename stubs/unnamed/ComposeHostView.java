package unnamed;

import android.content.Context;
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
}
