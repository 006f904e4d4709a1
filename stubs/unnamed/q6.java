package unnamed;

import android.app.Notification;

/**
 * Stand-in for AndroidX core's API 31 notification helper (NotificationCompat's Api31Impl).
 */
public final class q6 {
    private q6() {
    }

    /** The action runs without unlocking the device. */
    public static void k(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
