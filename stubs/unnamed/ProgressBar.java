package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose material: LinearProgressIndicator(progress, ...), the determinate bar.
 * Emits one layout node keeping the modifier, colours and the progress (0..1) read at each
 * composition; no drawing. The indeterminate bar is ib2.
 */
public final class ProgressBar {
    private static final Function2 SET_PROGRESS = (node, value) -> {
        ((LayoutNode) node).values.put("progress", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_COLORS = (node, value) -> {
        ((LayoutNode) node).values.put("progressColors", value);
        return Unit.INSTANCE;
    };

    private ProgressBar() {
    }

    public static void linear(ClickAction progress, Modifier2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        composer.startReplaceGroup(-1441226558);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new long[] {color, trackColor}, SET_COLORS);
        composer.apply(progress.invoke(), SET_PROGRESS);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
