package unnamed;

/**
 * Stand-in for jsoup's XmlTreeBuilder: the tree-building mode of an HtmlParser. This one builds
 * XML trees (feeds), where no tag is void or raw text; an HTML tree builder overrides isXml.
 */
public class ParserEngine {
    public boolean isXml() {
        return true;
    }

    /** The namespace that parsed documents carry. */
    public String defaultNamespace() {
        return isXml() ? "" : "http://www.w3.org/1999/xhtml";
    }
}
