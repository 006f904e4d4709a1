package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/**
 * Stand-in for AndroidX core's API 26 notification helpers (NotificationCompat's Api26Impl),
 * each called with the default value the shrinker folded in.
 */
public final class le {
    private le() {
    }

    /** The platform builder on the Nova Store download channel. */
    public static Notification.Builder i(Context context) {
        return new Notification.Builder(context, "nova-store-downloads");
    }

    public static Icon k(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /** No badge icon preference (BADGE_ICON_NONE). */
    public static void y(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    /** Group alerts follow the default behaviour (GROUP_ALERT_ALL). */
    public static void z(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void B(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void C(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    /** No timeout: the notification stays until it is replaced or cancelled. */
    public static void D(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }
}
