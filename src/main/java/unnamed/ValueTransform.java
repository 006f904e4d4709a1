package unnamed;

import java.util.Comparator;

/**
 * A comparator that asks first first and breaks its ties by a key picked by kind. Kind 8: folder
 * entries by name, ignoring case.
 */
public final class ValueTransform implements Comparator {
    public final int kind;
    public final Comparator first;

    public ValueTransform(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return ((FolderEntry) a).name.compareToIgnoreCase(((FolderEntry) b).name);
    }
}
