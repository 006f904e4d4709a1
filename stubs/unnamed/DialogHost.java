package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: Dialog(onDismissRequest, properties, content). A node keeping the
 * dismiss action and the properties, with the content composed as its children (no window).
 */
public abstract class DialogHost {
    public static void dialog(Function0 onDismiss, DialogOptions options, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-2032877254);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("onDismiss", onDismiss);
            ((LayoutNode) node).values.put("dialogOptions", options);
        }
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
