package unnamed;

/**
 * A node of a parsed HTML page without children (jsoup's LeafNode as the callers name it): text,
 * comments and the like. It has no attributes.
 */
public abstract class LeafNode extends HtmlNode {
    @Override
    public String attr(String name) {
        return "";
    }

    /** Writes the node as it stands in the page. */
    public abstract void writeHead(Output out, Config settings);
}
