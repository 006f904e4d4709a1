package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill: the autofill request of a layout node; it asks the platform
 * to offer values for the node's virtual child of the host view.
 */
public final class AutofillRegistration implements Runnable {
    public final AutofillDelegate delegate;
    public final LayoutNode layoutNode;

    public AutofillRegistration(AutofillDelegate delegate, LayoutNode layoutNode) {
        this.delegate = delegate;
        this.layoutNode = layoutNode;
    }

    @Override
    public final void run() {
        AutofillManager manager = delegate.helper.manager;
        if (manager != null) {
            // No layout engine places nodes, so the delegate's own bounds stand for the node's.
            manager.requestAutofill(delegate.view, layoutNode.semanticsId, delegate.bounds);
        }
    }
}
