package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Time checks of the HTTP client.
 */
public abstract class TimeUtils {
    /**
     * A timeout in milliseconds, as the client keeps it: at most Integer.MAX_VALUE ms, not
     * negative, and not rounded down to 0 from a positive value.
     */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
