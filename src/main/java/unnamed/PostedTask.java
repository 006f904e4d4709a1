package unnamed;

import android.app.AlertDialog;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * A Runnable posted to a handler, chosen by kind: 2 runs a callback; 5 shows a P5 conversion
 * progress message in the player's dialog while that conversion is still the current one.
 */
public final class PostedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PostedTask(Object action, int kind) {
        this(action, null, null, kind);
    }

    public PostedTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 5) {
            ((kotlin.jvm.functions.Function0) first).invoke();
            return;
        }
        NovaPlayerActivity activity = (NovaPlayerActivity) first;
        // A message of a conversion that was cancelled or replaced is dropped.
        if (activity.isFinishing() || (Object) activity.p5Conversion != second) {
            return;
        }
        if (activity.activeDialog instanceof AlertDialog) {
            activity.activeDialog.setMessage((String) third);
        }
    }
}
