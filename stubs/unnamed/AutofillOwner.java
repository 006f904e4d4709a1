package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill. It has two uses: the platform autofill manager of the host
 * (manager), told when focus leaves or enters a node, and the holder of a view's platform
 * AutofillId (value), as ViewCompat hands it out.
 */
public final class AutofillOwner {
    public final Object value;
    public final AutofillManager manager;

    /** Holds a view's platform AutofillId. */
    public AutofillOwner(Object value) {
        this(value, null);
    }

    public AutofillOwner(Object value, AutofillManager manager) {
        this.value = value;
        this.manager = manager;
    }

    /** Focus left the node: the platform stops offering values for it. */
    public final void markForRefresh(AutofillTarget view, int virtualId) {
        if (manager != null) {
            manager.notifyViewExited(view, virtualId);
        }
    }
}
