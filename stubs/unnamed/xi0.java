package unnamed;

import android.util.Log;

/**
 * Stand-in for Media3: the logging helper under its shrunk name.
 */
public abstract class xi0 {
    /** Warns with message followed by value. */
    public static void y(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
