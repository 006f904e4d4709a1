package unnamed;

/**
 * Stand-in for jsoup's NodeVisitor: head is called when a node is entered and tail when it is
 * left, with the node's depth.
 */
public interface TreeVisitor {
    void head(int depth, HtmlNode node);

    void tail(int depth, HtmlNode node);
}
