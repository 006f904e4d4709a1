/*
 * Two process-wide AtomicBoolean flags, both starting false, shared through static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SyncFlags {
    public static final AtomicBoolean syncInFlight = new AtomicBoolean(false);
    public static final AtomicBoolean refreshInFlight = new AtomicBoolean(false);
}
