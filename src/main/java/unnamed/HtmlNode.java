package unnamed;

/**
 * A node of a parsed HTML page (jsoup's Node as the callers name it): what every node answers,
 * its attributes, its parent and its document.
 */
public abstract class HtmlNode {
    /** The element this node is inside; null at the root. */
    public HtmlElement parent;

    /** The attribute's value, or "" when the node has none. */
    public abstract String attr(String name);

    /** The document at the root of this node's tree, or null when the root is no document. */
    public final HtmlDocument ownerDocument() {
        HtmlNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root instanceof HtmlDocument ? (HtmlDocument) root : null;
    }
}
