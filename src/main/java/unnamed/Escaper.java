package unnamed;

/**
 * Escapes text for HTML output (jsoup's Entities.escape as the callers name it). In text, &amp;,
 * &lt; and &gt; are escaped; in attribute values, &amp; and the double quote. A no-break space is
 * written as &amp;nbsp; in both.
 */
public final class Escaper {
    public static final int TEXT = 1;
    public static final int ATTRIBUTE = 2;

    private Escaper() {
    }

    public static void escape(Output out, String text, Config settings, int options) {
        boolean inAttribute = (options & ATTRIBUTE) != 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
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
}
