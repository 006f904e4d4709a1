package unnamed;

/**
 * String-template pieces: " из " + 10, and a counter pair appended to a builder.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** prefix followed by the number, as the template "$prefix$value". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** Same as BuilderHelpers.appendInts: value, separator, value, suffix. */
    public static void appendPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        BuilderHelpers.appendInts(builder, first, separator, second, suffix);
    }
}
