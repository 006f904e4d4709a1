package unnamed;

/**
 * Appends the pieces of a string template to a builder in one call.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
