package unnamed;

import java.util.Comparator;

/**
 * A merged comparator class; kind 24 puts leanback (TV) launcher entries before ordinary ones, so
 * that the TV entry of a package is the one kept when entries are made distinct by package.
 */
public final class StreamMapping implements Comparator {
    public final int kind;

    public StreamMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 24:
                return Boolean.compare(((AppEntry) b).leanback, ((AppEntry) a).leanback);
            default:
                throw new IllegalStateException("Unknown stream mapping kind " + kind);
        }
    }
}
