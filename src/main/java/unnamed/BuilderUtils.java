package unnamed;

public abstract class BuilderUtils {
    /**
     * Appends the two last parts and returns the built string.
     */
    public static String finish(StringBuilder builder, String part, String end) {
        builder.append(part);
        builder.append(end);
        return builder.toString();
    }

    /** Starts a string template with its first part. */
    public static StringBuilder startBuilder(String first) {
        return new StringBuilder(first);
    }

    /** Starts a string template of a text, a number and a text. */
    public static StringBuilder startBuilderWithInt(String first, int number, String second) {
        return new StringBuilder().append(first).append(number).append(second);
    }

    /** Starts a string template with its first five parts. */
    public static StringBuilder startWith(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
