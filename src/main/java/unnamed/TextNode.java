package unnamed;

/**
 * A run of text in a parsed HTML page (jsoup's TextNode as the callers name it), kept decoded.
 */
public class TextNode extends LeafNode {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeHead(Output out, Config settings) {
        Escaper.escape(out, text, settings, Escaper.TEXT);
    }
}
