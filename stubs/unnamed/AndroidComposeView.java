package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for Compose UI: AndroidComposeView, the Owner of a composed node tree; it holds the
 * focus owner; its autofill manager is ComposeHostView.autofill (an AutofillDelegate reaches it as
 * its helper). It is the host view ComposeHostView with these members.
 */
public class AndroidComposeView extends ComposeHostView {
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /** Android's autofill framework exists from API 26. */
    public static boolean isAutofillAvailable() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
