package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose material's Icon(imageVector, modifier, tint): emits one layout node that
 * keeps the image, the modifier and the tint (nothing is drawn).
 */
public abstract class IconRenderer {
    private static final Function2 SET_IMAGE = (node, value) -> {
        ((LayoutNode) node).values.put("image", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_TINT = (node, value) -> {
        ((LayoutNode) node).values.put("tint", value);
        return Unit.INSTANCE;
    };

    public static void render(VectorImage image, Modifier2 modifier, long tint, Composer composer, int changed) {
        composer.startReplaceGroup(-126890956);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(image, SET_IMAGE);
        composer.apply(Long.valueOf(tint), SET_TINT);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
