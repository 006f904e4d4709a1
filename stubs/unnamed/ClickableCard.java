package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose Material (TV): a Card with a click and a long click. One focusable node
 * keeping both actions; the content is composed inside it as a column's content.
 */
public abstract class ClickableCard {
    public static final ComposeScope SCOPE = new ComposeScope() {
    };

    public static void show(Function0 onClick, Modifier modifier, boolean autoFocus, Function0 onLongClick, Object shape,
            long containerColor, long contentColor, float scale, boolean enabled, Object border, Object interactionSource,
            Function3 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1146430473);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("onClick", onClick);
            ((LayoutNode) node).values.put("onLongClick", onLongClick);
            ((LayoutNode) node).values.put("enabled", enabled);
        }
        content.invoke(SCOPE, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
