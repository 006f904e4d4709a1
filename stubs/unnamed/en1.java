package unnamed;

import android.util.Log;

/**
 * Stand-in for Media3: the log helper under its shrunk name.
 */
public final class en1 {
    private en1() {
    }

    /** Log.w(tag, message) */
    public static void g0(String tag, String message) {
        Log.w(tag, message);
    }

    /** Log.w(tag, message), the name the chunk track outputs call it by. */
    public static void v(String tag, String message) {
        Log.w(tag, message);
    }
}
