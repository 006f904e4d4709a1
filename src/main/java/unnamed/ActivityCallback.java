package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of an activity, one per kind:
 *   12: the open-torrent screen's choice: the chosen video (an Episode already in the library)
 *       opens in the player.
 */
public final class ActivityCallback implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 12) {
            return new RequestAction(activity, 0).invoke(value);
        }
        throw new IllegalStateException("ActivityCallback kind " + kind);
    }
}
