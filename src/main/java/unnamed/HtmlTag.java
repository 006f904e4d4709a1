package unnamed;

/**
 * The tag of a parsed HTML element (jsoup's Tag as the callers name it): its name as the parser
 * keeps it, in lower case, namespace prefix included ("torznab:attr").
 */
public final class HtmlTag {
    public final String tagName;

    public HtmlTag(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        return tagName;
    }
}
