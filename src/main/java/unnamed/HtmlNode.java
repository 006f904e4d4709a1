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

    /** The node before this one in its parent (text runs included), or null. */
    public final HtmlNode previousSibling() {
        int index = this.parent == null ? -1 : this.parent.contents.indexOf(this);
        return index > 0 ? this.parent.contents.get(index - 1) : null;
    }

    /** The node after this one in its parent (text runs included), or null. */
    public final HtmlNode nextSibling() {
        if (this.parent == null) {
            return null;
        }
        int index = this.parent.contents.indexOf(this);
        return index >= 0 && index + 1 < this.parent.contents.size() ? this.parent.contents.get(index + 1) : null;
    }
}
