package unnamed;

/**
 * Stand-in for Compose foundation: Box under its shrunk name. d is the box measure policy
 * (BoxLayout's); a is Box(modifier), a box without content, as a node keeping its modifier.
 */
public final class xk {
    private xk() {
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(BoxLayout.measurePolicy(Alignments.topStart, false), NodeUpdaters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeUpdaters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
