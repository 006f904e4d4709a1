package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill. It has two uses: the platform autofill manager of the host
 * (manager), told when a node's value must be fetched again, and the holder of a view's platform
 * AutofillId (value), as ViewCompat hands it out.
 */
public final class AutofillOwner {
    public final Object value;
    public final AutofillManager manager;

    public AutofillOwner(Object value, AutofillManager manager) {
        this.value = value;
        this.manager = manager;
    }

    /** The node's value changed under autofill: the platform leaves it and reads it anew. */
    public final void markForRefresh(AutofillTarget view, int virtualId) {
        if (manager != null) {
            manager.notifyViewExited(view, virtualId);
        }
    }
}
