package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill: tells the platform that a node that can take a filled value
 * appeared, so that autofill may offer values for it.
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
        AutofillManager manager = delegate.helper.manager;
        if (manager != null) {
            manager.notifyViewVisibilityChanged(delegate.view, id, true);
        }
    }
}
