package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose UI: the host view whose virtual children are the composition's nodes, as
 * the platform autofill manager sees it; it is the composition's host view.
 */
public class AutofillTarget extends ComposeHostView {
    public AutofillTarget(Context context) {
        super(context);
    }
}
