package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Test helper: reads the Compose stand-in's node tree as a user sees it (texts, click actions). */
final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The click action of the clickable node around the text node showing text, or null. */
    static Function0 clickOf(Composer.Group group, Function0 click, String text) {
        if (group.node instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) group.node;
            if (node.values.get("onClick") != null) {
                click = (Function0) node.values.get("onClick");
            }
            if (text.equals(node.values.get("text"))) {
                return click;
            }
        }
        for (Composer.Group child : group.children) {
            Function0 found = clickOf(child, click, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text shown under group, in tree order. */
    static void texts(Composer.Group group, List<Object> out) {
        if (group.node instanceof LayoutNode && ((LayoutNode) group.node).values.get("text") != null) {
            out.add(((LayoutNode) group.node).values.get("text"));
        }
        for (Composer.Group child : group.children) {
            texts(child, out);
        }
    }
}
