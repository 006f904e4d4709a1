package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI: the host view whose virtual children are the composition's nodes, as
 * the platform autofill manager sees it.
 */
public class AutofillTarget extends FrameLayout {
    public AutofillTarget(Context context) {
        super(context);
    }
}
