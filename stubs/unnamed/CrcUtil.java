package unnamed;

import android.os.Build;

/**
 * Stand-in for Media3's Util: device facts and helpers of the player.
 */
public abstract class CrcUtil {
    /** The device name (Util.DEVICE), read once. */
    public static final String LABEL = Build.DEVICE;
}
