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
}
