package unnamed;

import android.util.SparseBooleanArray;

/**
 * A set of int flags (Media3 FlagSet): a holds the flags that are set, a(index) gives the flag at
 * an index of that set.
 */
public final class sj0 {
    public final SparseBooleanArray a;

    public sj0(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int a(int index) {
        return this.a.keyAt(index);
    }
}
