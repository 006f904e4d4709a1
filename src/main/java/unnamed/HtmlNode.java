package unnamed;

/**
 * A node of a parsed HTML page (jsoup's Node as the callers name it): what every node answers,
 * its attributes.
 */
public abstract class HtmlNode {
    /** The attribute's value, or "" when the node has none. */
    public abstract String attr(String name);
}
