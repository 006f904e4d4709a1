package unnamed;

/**
 * The tag of a parsed HTML element (jsoup's Tag as the callers name it): its name as the parser
 * keeps it, in lower case, namespace prefix included ("torznab:attr").
 */
public final class HtmlTag {
    /** Option bits, as jsoup's Tag numbers them: no end tag, and whitespace kept as written. */
    public static final int VOID = 2;
    public static final int PRESERVE_WHITESPACE = 64;

    public final String tagName;
    public final int options;

    public HtmlTag(String tagName) {
        this.tagName = tagName;
        int options = HtmlDocument.VOID_TAGS.contains(tagName) ? VOID : 0;
        if (tagName.equals("pre") || tagName.equals("plaintext") || tagName.equals("textarea") || tagName.equals("title")) {
            options |= PRESERVE_WHITESPACE;
        }
        this.options = options;
    }

    public boolean hasOption(int option) {
        return (this.options & option) != 0;
    }

    @Override
    public String toString() {
        return tagName;
    }
}
