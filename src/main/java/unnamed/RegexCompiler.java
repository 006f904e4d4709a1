package unnamed;

/**
 * Builds the release-title patterns. Titles mix "S01E02"/"s01e02" and "Сезон"/"сезон", so the
 * patterns are matched without regard to case (Kotlin's RegexOption.IGNORE_CASE, Unicode-aware).
 */
public final class RegexCompiler {
    private RegexCompiler() {
    }

    public static CompiledRegex compile(String pattern) {
        return new CompiledRegex("(?iu)" + pattern);
    }

    /** Set equality (Guava's Sets.equalsImpl): the same size and other holds all of set. */
    public static boolean setEquals(java.util.Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof java.util.Set)) {
            return false;
        }
        java.util.Set that = (java.util.Set) other;
        try {
            return set.size() == that.size() && set.containsAll(that);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    /** Set hash (Guava's Sets.hashCodeImpl): the sum of the element hashes. */
    public static int setHashCode(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** The 5-bit group of index at shift: the child slot of a 32-way trie node at that level. */
    public static int extract(int index, int shift) {
        return (index >> shift) & 31;
    }
}
