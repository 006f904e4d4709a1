package unnamed;

/**
 * Stand-in for jsoup's StringUtil text helpers: builders to collect text in, and whitespace
 * normalising.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }

    /** The builder's text; the builder is not used again. */
    public static String releaseBuilder(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * Appends text with each whitespace run (no-break space included) as one space; with
     * stripLeading, whitespace at the start is dropped.
     */
    public static void appendNormalisedWhitespace(StringBuilder out, String text, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || c == '\u00a0') {
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                out.append(' ');
                lastWasWhite = true;
            } else {
                out.append(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
        }
    }
}
