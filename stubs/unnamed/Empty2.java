package unnamed;

import android.os.Looper;

/**
 * Stand-in for Compose runtime: the main thread's id, whose per-thread value is kept apart from
 * the shared table. -1 when no main looper is set up (plain JVM tests).
 */
public final class Empty2 {
    public static final long mainId = mainThreadId();

    private Empty2() {
    }

    private static long mainThreadId() {
        try {
            Looper main = Looper.getMainLooper();
            return main == null ? -1L : main.getThread().getId();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
