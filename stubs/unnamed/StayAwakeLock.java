package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Stand-in for Media3's WakeLockManager and WifiLockManager: holds a wake (or Wi-Fi) lock while
 * the player wants to stay awake, but only once enabled; the player leaves them disabled, as
 * Media3 does without setWakeMode.
 */
public final class StayAwakeLock {
    public final Context context;
    public final boolean wifi;
    public boolean enabled;
    public boolean stayAwake;
    private Object lock;

    public StayAwakeLock(Context context, boolean wifi) {
        this.context = context.getApplicationContext();
        this.wifi = wifi;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    public final void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
        update();
    }

    private void update() {
        boolean hold = this.enabled && this.stayAwake;
        if (hold && this.lock == null) {
            if (this.wifi) {
                WifiManager manager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
                if (manager != null) {
                    WifiManager.WifiLock wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
                    wifiLock.setReferenceCounted(false);
                    wifiLock.acquire();
                    this.lock = wifiLock;
                }
            } else {
                PowerManager manager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
                if (manager != null) {
                    PowerManager.WakeLock wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
                    wakeLock.setReferenceCounted(false);
                    wakeLock.acquire();
                    this.lock = wakeLock;
                }
            }
        } else if (!hold && this.lock != null) {
            if (this.lock instanceof WifiManager.WifiLock) {
                ((WifiManager.WifiLock) this.lock).release();
            } else {
                ((PowerManager.WakeLock) this.lock).release();
            }
            // Unlike Media3's WakeLockManager and WifiLockManager, which create their lock once
            // and then only acquire and release it, this stub drops the released lock and creates
            // a new one for the next hold.
            this.lock = null;
        }
    }
}
