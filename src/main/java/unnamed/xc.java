package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's array helpers under a shrunk name.
 */
public final class xc {
    private xc() {
    }

    /** asList(): a fixed-size list view of the array, nulls included. */
    public static List c0(Object[] array) {
        return Arrays.asList(array);
    }

    /** copyInto: src[0, endIndex) into dst at destOffset (the Kotlin default start index 0). */
    public static Object[] W(int destOffset, int endIndex, int mask, Object[] src, Object[] dst) {
        System.arraycopy(src, 0, dst, destOffset, endIndex);
        return dst;
    }

    /** copyInto: src[startIndex, endIndex) into dst at destOffset. */
    public static Object[] S(int destOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        System.arraycopy(src, startIndex, dst, destOffset, endIndex - startIndex);
        return dst;
    }
}
