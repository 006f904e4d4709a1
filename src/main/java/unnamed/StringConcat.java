package unnamed;

/**
 * String concatenation helpers that Kotlin string templates compile to.
 */
public abstract class StringConcat {
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and then suffix to builder and returns the text. */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
