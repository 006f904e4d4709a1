package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose material3: CircularProgressIndicator (indeterminate), the spinner. Emits
 * one layout node keeping the modifier, colours and stroke width; no animation is drawn.
 */
public final class ProgressBars {
    private static final Function2 SET_SPINNER = (node, value) -> {
        ((LayoutNode) node).values.put("spinner", value);
        return Unit.INSTANCE;
    };

    private ProgressBars() {
    }

    public static void spinner(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1366236720);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new Object[] {color, strokeWidth, trackColor}, SET_SPINNER);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
