package unnamed;

import android.view.autofill.AutofillManager;

/**
 * Stand-in for Compose UI autofill: what AutofillDelegate reaches through it, the host view, its
 * platform autofill manager and the session of its nodes.
 */
public final class AutofillHelper {
    public final AutofillTarget view;
    public final AutofillManager manager;
    public final AutofillSession session;
    /** Semantics ids of the nodes autofill was told are visible. */
    public final IntSet2 ids = new IntSet2();

    public AutofillHelper(AutofillTarget view, AutofillManager manager, AutofillSession session) {
        this.view = view;
        this.manager = manager;
        this.session = session;
    }
}
