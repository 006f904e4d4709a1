package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI: AndroidComposeView, the view that owns a tree of layout nodes and
 * observes the state they read.
 */
public class ComposeHostView extends FrameLayout implements Owner {
    private final SnapshotObserverHost snapshotObserver = new SnapshotObserverHost();

    public ComposeHostView(Context context) {
        super(context);
    }

    public final SnapshotObserverHost getSnapshotObserver() {
        return snapshotObserver;
    }
}
