package unnamed;

import java.util.LinkedHashSet;

/**
 * Torrent hashes split in two, each in list order: removed matched the predicate, kept did not.
 */
public final class HashPartition {
    public final LinkedHashSet kept;
    public final LinkedHashSet removed;

    public HashPartition(LinkedHashSet kept, LinkedHashSet removed) {
        this.kept = kept;
        this.removed = removed;
    }
}
