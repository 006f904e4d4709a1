package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose foundation: BoxWithConstraints. One node with the modifier; the content is
 * composed with the box's scope (no constraints are measured).
 */
public abstract class ResultListHost {
    public static final ComposeScope SCOPE = new ComposeScope() {
    };

    public static void show(Modifier modifier, Object contentAlignment, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(1781813501);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        content.invoke(SCOPE, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
