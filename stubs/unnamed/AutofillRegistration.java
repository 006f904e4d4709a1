package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill: the autofill request of a layout node; it asks the platform
 * to offer values for the node's virtual child of the host view, at the node's bounds.
 */
public final class AutofillRegistration implements Runnable {
    public final AutofillHelper helper;
    public final LayoutNode layoutNode;

    public AutofillRegistration(AutofillHelper helper, LayoutNode layoutNode) {
        this.helper = helper;
        this.layoutNode = layoutNode;
    }

    @Override
    public final void run() {
        AutofillManager manager = helper.manager;
        Rect rect = helper.session.rects.get(layoutNode.semanticsId);
        if (manager != null && rect != null) {
            manager.requestAutofill(helper.view, layoutNode.semanticsId, rect);
        }
    }
}
