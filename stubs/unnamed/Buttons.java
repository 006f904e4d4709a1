package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose material: Button. Emits one layout node that keeps the click action (only
 * while enabled), the modifier and the colours, and composes the content in a row scope under it.
 */
public abstract class Buttons {
    private static final Function2 SET_ON_CLICK = (node, value) -> {
        ((LayoutNode) node).values.put("onClick", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_STYLE = (node, value) -> {
        ((LayoutNode) node).values.put("colors", value);
        return Unit.INSTANCE;
    };
    private static final ComposeScope ROW_SCOPE = new ComposeScope() {
    };

    /**
     * Button(onClick, modifier, enabled, ..., colors, ..., content). The shape, border, colours,
     * scale and other look parameters in between are kept only as far as a node can hold them;
     * defaults is Kotlin's default mask of the parameters.
     */
    public static void button(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object border,
            long containerColor, long contentColor, float scale, boolean autoFocus, ButtonStyle style,
            Object interactionSource, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Kotlin's default mask: bit 2 leaves enabled at its default, true.
        boolean clickable = (defaults & 4) != 0 || enabled;
        composer.startReplaceGroup(-1523745018);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(clickable ? onClick : null, SET_ON_CLICK);
        composer.apply(style, SET_STYLE);
        content.invoke(ROW_SCOPE, composer, Integer.valueOf(6));
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** OutlinedButton: the same node as Button, as the stand-in draws no border. */
    public static void outlined(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object border, long containerColor,
            long contentColor, float scale, boolean autoFocus, ButtonStyle style, Object interactionSource, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        button(onClick, modifier, enabled, shape, border, containerColor, contentColor, scale, autoFocus, style, interactionSource, content,
                composer, changed, changed1, defaults);
    }

    /** button under its shrunk name. */
    public static void h(Function0 onClick, Modifier2 modifier, boolean enabled, Object shape, Object border, long containerColor,
            long contentColor, float scale, boolean autoFocus, ButtonStyle style, Object interactionSource, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        button(onClick, modifier, enabled, shape, border, containerColor, contentColor, scale, autoFocus, style, interactionSource, content,
                composer, changed, changed1, defaults);
    }
}
