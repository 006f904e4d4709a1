/*
 * Builds the start of a data-class toString: two int values, each after its label, go into a new
 * builder that the caller keeps filling.
 */
package unnamed;

/**
 * Start of a data-class toString: "Name(a=" 1 ", b=" 2 ", c=".
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /**
     * Appends in order; ("P(a=", 1, ", b=", 2, ", c=") gives "P(a=1, b=2, c=", ready for the third
     * value.
     */
    public static StringBuilder start(String prefix, int first, String separator, int second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
