package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Comparator picked by kind. Kind 0 (and 12, the LAN scan's server list, HostScanner) compares the
 * keys that selector gives, nulls first; kind 23 orders catalog match scores, highest first; kind 26 puts
 * folder entries that are directories first; kind 28 orders SMB folders (NamedPath) by name.
 */
public final class KeyComparator implements Comparator {
    public final int kind;
    public final Function1 selector;

    public KeyComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    public KeyComparator(int kind) {
        this(kind, null);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 23:
                // Catalog match candidates (video, score) pairs, best score first (CinemetaSearchClient).
                return Double.compare(((Number) ((HeaderPair) b).second).doubleValue(), ((Number) ((HeaderPair) a).second).doubleValue());
            case 26:
                // Folders before files.
                return Boolean.compare(!((FolderEntry) a).isDirectory, !((FolderEntry) b).isDirectory);
            case 28:
                // SMB folders listed by name, ignoring case.
                return ((NamedPath) a).name.compareToIgnoreCase(((NamedPath) b).name);
            default:
                return CommonUtils.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
        }
    }
}
