package unnamed;

/**
 * Appends value, label, value, label pieces of a data-class toString in one call.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static void appendStrings(StringBuilder builder, String first, String separator, String second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
