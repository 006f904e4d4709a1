package unnamed;

/**
 * The search screen's input fields.
 */
public abstract class SearchFields {
    /**
     * A one-line text field for the query: a node with the text, the placeholder shown while it is
     * empty and the change callback the view layer calls with the edited text. Bit 3 of defaults
     * leaves the modifier at the empty modifier.
     */
    public static void queryField(String text, Action1 onChange, String placeholder, Modifier modifier, boolean autoFocus,
            boolean singleLine, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1875432113);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply((defaults & 8) != 0 || modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            java.util.Map<String, Object> values = ((LayoutNode) node).values;
            values.put("text", text);
            values.put("placeholder", placeholder);
            values.put("onValueChange", onChange);
            values.put("autoFocus", autoFocus);
            values.put("singleLine", singleLine);
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
