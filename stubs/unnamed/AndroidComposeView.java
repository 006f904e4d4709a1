package unnamed;

import android.os.Build;

/**
 * Stand-in for Compose UI: AndroidComposeView, the Owner of a composed node tree; it holds the
 * focus owner and, where the platform has autofill, the autofill delegate.
 */
public class AndroidComposeView implements Owner {
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl();
    public AutofillDelegate autofill;

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /** Android's autofill framework exists from API 26. */
    public static boolean isAutofillAvailable() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
