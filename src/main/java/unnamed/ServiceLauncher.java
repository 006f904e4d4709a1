package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Small platform helpers: starting foreground services and making state flows.
 */
public abstract class ServiceLauncher {
    /**
     * Kotlin's MutableStateFlow(initial): a null initial value is kept as the flow's NULL marker.
     */
    public static StateFlowImpl createStateFlow(Object initial) {
        return new StateFlowImpl(initial == null ? AbstractSharedFlowKt.NULL : initial);
    }

    /** ContextCompat.checkSelfPermission: 0 (granted) or -1 (denied) for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * ContextCompat.startForegroundService: from Android 8 a service started from the background
     * must be a foreground one, so it is started as such; older systems start it plainly.
     */
    public static void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
