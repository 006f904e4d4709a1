package unnamed;

/**
 * Stand-in for jsoup's Evaluator, picked by kind: 0 matches every element (AllElements), 1 the
 * elements of one tag name (Tag).
 */
public final class ElementVisitor {
    public final int kind;
    public final String tagName;

    public ElementVisitor(int kind) {
        this(kind, null);
    }

    public ElementVisitor(int kind, String tagName) {
        this.kind = kind;
        this.tagName = tagName;
    }

    public final boolean matches(HtmlElement root, HtmlElement element) {
        switch (kind) {
            case 1:
                return element.tagName.equals(tagName);
            default:
                return true;
        }
    }
}
