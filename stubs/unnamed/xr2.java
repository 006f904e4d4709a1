package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose Material 3: Slider(value, onValueChange, modifier, enabled, valueRange,
 * steps, onValueChangeFinished, colors). Emits one layout node that keeps the value, the range,
 * the number of steps and the change callback; no track or thumb is drawn.
 */
public final class xr2 {
    private static final Function2 SET_VALUE = (node, value) -> {
        ((LayoutNode) node).values.put("value", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_RANGE = (node, value) -> {
        ((LayoutNode) node).values.put("valueRange", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_STEPS = (node, value) -> {
        ((LayoutNode) node).values.put("steps", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ON_CHANGE = (node, value) -> {
        ((LayoutNode) node).values.put("onValueChange", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ENABLED = (node, value) -> {
        ((LayoutNode) node).values.put("enabled", value);
        return Unit.INSTANCE;
    };

    private xr2() {
    }

    /**
     * onValueChangeFinished and colors are ignored, while Material 3's Slider calls
     * onValueChangeFinished when a change ends and paints with colors.
     */
    public static void a(float value, Function1 onValueChange, Modifier2 modifier, boolean enabled, kotlin.ranges.ClosedFloatingPointRange valueRange,
            int steps, Object onValueChangeFinished, Object colors, Composer composer, int changed) {
        composer.startReplaceGroup(-202044027);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(Float.valueOf(value), SET_VALUE);
        composer.apply(valueRange, SET_RANGE);
        // Negative steps are stored unchecked here, while Material 3's Slider rejects them.
        composer.apply(Integer.valueOf(steps), SET_STEPS);
        composer.apply(Boolean.valueOf(enabled), SET_ENABLED);
        composer.apply(onValueChange, SET_ON_CHANGE);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
