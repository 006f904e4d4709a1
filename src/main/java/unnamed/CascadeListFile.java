package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * File ordering chosen by kind; kind 7 puts the most recently modified first (the preview cache
 * keeps the first 100), with the name breaking ties so the order is stable.
 */
public final class CascadeListFile implements Comparator<Object> {
    public final int kind;

    public CascadeListFile(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        File first = (File) a;
        File second = (File) b;
        int byAge = Long.compare(second.lastModified(), first.lastModified());
        return byAge != 0 ? byAge : first.getName().compareTo(second.getName());
    }
}
