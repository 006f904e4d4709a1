package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

/**
 * The notification that the temperature overlay lost (or never had) the permission to draw over
 * other apps; tapping it opens the system screen that grants it. Shown by the overlay loop and by
 * the service start when the setting is on but the permission is missing.
 */
public final class OverlayPermissionNotice {
    private static final String CHANNEL_ID = "nova-temperature";
    private static final int NOTIFICATION_ID = 8314;

    private OverlayPermissionNotice() {
    }

    public static void show(Context context) {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 26) {
                // Importance 2 (IMPORTANCE_LOW), the channel the overlay service uses.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "NovaTemperature", 2));
            }
            Intent grant = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
            PendingIntent open = PendingIntent.getActivity(context, 331, grant, 201326592);
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, CHANNEL_ID)
                    : new Notification.Builder(context);
            manager.notify(NOTIFICATION_ID, builder.setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle("NovaTemperature")
                    .setContentText("\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442. \u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0435\u0433\u043e \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b.")
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .build());
        } catch (RuntimeException e) {
            // No notification permission or no notification service: the status text still says why.
            Log.w("NovaTemperature", "Permission notice: " + e.getClass().getSimpleName());
        }
    }
}
