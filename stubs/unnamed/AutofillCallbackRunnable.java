package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill: tells the platform that focus entered a node that can take a
 * filled value, with the node's bounds, so that autofill may offer values for it.
 */
public final class AutofillCallbackRunnable implements Runnable {
    public final AutofillDelegate delegate;
    public final int id;

    public AutofillCallbackRunnable(AutofillDelegate delegate, int id) {
        this.delegate = delegate;
        this.id = id;
    }

    @Override
    public final void run() {
        Rect rect = delegate.helper.session.rects.get(id);
        AutofillManager manager = delegate.owner.manager;
        if (rect == null || manager == null) {
            return;
        }
        delegate.bounds.set(rect);
        manager.notifyViewEntered(delegate.view, id, delegate.bounds);
    }
}
