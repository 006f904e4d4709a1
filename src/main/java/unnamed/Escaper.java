package unnamed;

/**
 * Escapes text for HTML output (jsoup's Entities.escape as the callers name it). In text, &amp;,
 * &lt; and &gt; are escaped; in attribute values, &amp; and the double quote. A no-break space is
 * written as &amp;nbsp; in both. The pretty printer also asks for whitespace runs collapsed to one
 * space (NORMALISE) and for leading or trailing whitespace dropped (TRIM_LEADING, TRIM_TRAILING).
 */
public final class Escaper {
    public static final int TEXT = 1;
    public static final int ATTRIBUTE = 2;
    public static final int NORMALISE = 4;
    public static final int TRIM_LEADING = 8;
    public static final int TRIM_TRAILING = 16;

    private Escaper() {
    }

    public static void escape(Output out, String text, Config settings, int options) {
        boolean inAttribute = (options & ATTRIBUTE) != 0;
        boolean normalise = (options & NORMALISE) != 0;
        int start = 0;
        int end = text.length();
        if (normalise && (options & TRIM_LEADING) != 0) {
            while (start < end && isWhite(text.charAt(start))) {
                start++;
            }
        }
        if (normalise && (options & TRIM_TRAILING) != 0) {
            while (end > start && isWhite(text.charAt(end - 1))) {
                end--;
            }
        }
        boolean lastWasWhite = false;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (normalise && isWhite(c)) {
                if (!lastWasWhite) {
                    out.appendChar(' ');
                }
                lastWasWhite = true;
                continue;
            }
            lastWasWhite = false;
            switch (c) {
                case '&':
                    out.appendText("&amp;");
                    break;
                case '\u00a0':
                    out.appendText("&nbsp;");
                    break;
                case '<':
                    out.appendText(inAttribute ? "<" : "&lt;");
                    break;
                case '>':
                    out.appendText(inAttribute ? ">" : "&gt;");
                    break;
                case '"':
                    out.appendText(inAttribute ? "&quot;" : "\"");
                    break;
                default:
                    out.appendChar(c);
                    break;
            }
        }
    }

    /** HTML whitespace (space, tab, line feed, form feed, carriage return); a no-break space is text. */
    private static boolean isWhite(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }
}
