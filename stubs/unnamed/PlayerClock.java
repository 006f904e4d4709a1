package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for Media3's Clock (Clock.DEFAULT): the device's elapsed-realtime clock.
 */
public final class PlayerClock {
    public static final PlayerClock DEFAULT = new PlayerClock();

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
