package unnamed;

/**
 * Stand-in for jsoup's HtmlTreeBuilder: the HTML mode of an HtmlParser, where void and raw-text
 * tags are read as HTML has them.
 */
public final class MarkupTreeBuilder extends ParserEngine {
    @Override
    public boolean isXml() {
        return false;
    }
}
