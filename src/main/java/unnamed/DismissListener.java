/*
 * Adapts a no-argument function to a dialog dismiss listener: the dismissed dialog is not passed
 * on, and each dismissal invokes the function once.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs a callback when a dialog is dismissed.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.callback.invoke();
    }
}
