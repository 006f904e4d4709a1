/*
 * Holds a lock, a map of tagged entries, an insertion-ordered set of closeables and a closed flag.
 * closeQuietly closes a non-null AutoCloseable and passes any Exception to Logger2.report instead
 * of throwing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final SyncLock lock = new SyncLock(27);
    public final java.util.LinkedHashMap tagged = new LinkedHashMap();
    public final java.util.LinkedHashSet closeables = new LinkedHashSet();

    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                HashUtils.closeThrowing(closeable);
            } catch (Exception rethrown) {
                Logger2.report(rethrown);
            }
        }
    }
}
