package unnamed;

import android.util.Log;

/**
 * Stand-in for Media3: the log helper under its shrunk name.
 */
public final class en1 {
    private en1() {
    }

    /** Log.w(tag, message) */
    public static void g0(String tag, String message) {
        Log.w(tag, message);
    }

    /** Log.w(tag, message), the name the chunk track outputs call it by. */
    public static void v(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Stand-in for Compose foundation: SelectionHandle(offsetProvider, isStartHandle, direction,
     * handlesCrossed, minTouchTargetSize, lineHeight, modifier), under the same shrunk class. Emits
     * one node that keeps where the handle sits and how it is drawn; nothing is drawn here.
     */
    public static void f(ux1 offsetProvider, boolean isStartHandle, ResolvedDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1291548236);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            java.util.Map<String, Object> values = ((LayoutNode) node).values;
            values.put("offsetProvider", offsetProvider);
            values.put("isStartHandle", Boolean.valueOf(isStartHandle));
            values.put("direction", direction);
            values.put("handlesCrossed", Boolean.valueOf(handlesCrossed));
            values.put("lineHeight", Float.valueOf(lineHeight));
        }
        composer.endNode();
        composer.endReplaceGroup();
    }
}
