package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Android helpers for the launcher's services.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Starts a service as a foreground service where the platform requires it (API 26+). */
    public static void startServiceCompat(Context context, Intent intent) {
        ServiceLauncher.startService(context, intent);
    }
}
