package unnamed;

import android.app.Notification;

/**
 * Stand-in for AndroidX core's API 29 notification helpers (NotificationCompat's Api29Impl),
 * each called with the default value the shrinker folded in.
 */
public final class b5 {
    private b5() {
    }

    /** The system may add its own contextual actions (the default). */
    public static void A(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    /** No bubble. */
    public static void D(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /** The action is not contextual. */
    public static void E(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
