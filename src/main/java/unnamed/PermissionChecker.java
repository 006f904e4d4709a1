package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Checks around the temperature overlay's own lifetime.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * Whether the user stopped the app (the foreground-service task manager, or force stop in
     * the settings) after the last time the launcher started the overlay for them: the newest
     * recorded exit (API 30+) is a user stop and is later than last_user_interaction_ms, which
     * CharMatcher.startTemperatureService stores on every user-side start.
     */
    public static boolean wasStoppedByUser(Context context) {
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 1);
        if (exits == null || exits.isEmpty()) {
            return false;
        }
        ApplicationExitInfo last = exits.get(0);
        int reason = last.getReason();
        if (reason != ApplicationExitInfo.REASON_USER_REQUESTED && reason != ApplicationExitInfo.REASON_USER_STOPPED) {
            return false;
        }
        long lastInteraction = context.getApplicationContext().getSharedPreferences("nova_temperature_runtime", 0)
                .getLong("last_user_interaction_ms", 0L);
        return last.getTimestamp() > lastInteraction;
    }
}
