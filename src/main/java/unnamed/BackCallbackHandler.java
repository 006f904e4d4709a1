/*
 * Back-gesture callback whose tag picks the action: tag 0 runs an optional Action, and any other
 * tag dismisses a Dismissable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackHandler implements OnBackInvokedCallback {

    public final int tag;
    public final Object action;

    public BackCallbackHandler(int tag, Object action) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        switch (tag) {
            case 0:
                Action cb = (Action) action;
                if (cb != null) {
                    cb.invoke();
                }
                break;
            default:
                // There is no null check here, unlike tag 0, so a null or mismatched action fails
                // at the cast or at the call.
                Dismissable dismissable = (Dismissable) action;
                dismissable.dismiss();
                break;
        }
    }
}
