/*
 * Records the id of the main Looper's thread once, at class load, so callers can compare thread
 * ids later; -1 means the lookup failed.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long mainThreadId;

    static {
        long id = -1;
        try {
            Looper mainLooper = Looper.getMainLooper();
            Thread mainThread = mainLooper.getThread();
            id = mainThread.getId();
        } catch (Exception e) {
            // Main looper unavailable; keep -1.
        } finally {
            mainThreadId = id;
        }
    }
}
