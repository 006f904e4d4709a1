package unnamed;

import android.app.Notification;

/**
 * Stand-in for AndroidX core's API 24 notification helpers (NotificationCompat's Api24Impl).
 */
public final class b3 {
    private b3() {
    }

    public static void j(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    /** No remote input history. */
    public static void l(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }
}
