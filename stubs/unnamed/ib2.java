package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose material: LinearProgressIndicator (indeterminate) under its shrunk name.
 * Emits one layout node keeping the modifier and colours; no animation is drawn.
 */
public final class ib2 {
    private static final Function2 SET_COLORS = (node, value) -> {
        ((LayoutNode) node).values.put("progressColors", value);
        return Unit.INSTANCE;
    };

    private ib2() {
    }

    public static void c(Modifier2 modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.startReplaceGroup(-819397058);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new long[] {color, trackColor}, SET_COLORS);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
