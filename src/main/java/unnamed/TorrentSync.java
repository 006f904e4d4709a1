package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/**
 * Splitting torrent hash lists between the library and TorrServer.
 */
public final class TorrentSync {
    private TorrentSync() {
    }

    /** Kotlin's partition: items the predicate accepts go to removed, the others to kept. */
    public static HashPartition partition(Function1 predicate, Iterable items) {
        LinkedHashSet kept = new LinkedHashSet();
        LinkedHashSet removed = new LinkedHashSet();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                removed.add(item);
            } else {
                kept.add(item);
            }
        }
        return new HashPartition(kept, removed);
    }
}
