package unnamed;

import android.os.Build;

/**
 * Stand-in for Compose foundation: isPlatformMagnifierSupported, the platform Magnifier exists
 * from API 28 on.
 */
public final class MagnifierSupport {
    private MagnifierSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
