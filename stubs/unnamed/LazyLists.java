package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: LazyColumn. One column node whose children are the items the
 * content lists; the padding and arrangement are kept on the node (no layout engine).
 */
public abstract class LazyLists {
    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content).
     */
    public static void column(Modifier modifier, Object state, PaddingInsets contentPadding, SpacedArrangement arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-740344022);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new ColumnMeasurePolicy(arrangement, null), NodeUpdaters.SET_MEASURE_POLICY);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("contentPadding", contentPadding);
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content): one row node, items as for column.
     */
    public static void row(Modifier2 modifier, Object state, PaddingInsets contentPadding, SpacedArrangement arrangement,
            Alignments.Vertical verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1211962284);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new RowMeasurePolicy(arrangement, verticalAlignment), NodeUpdaters.SET_MEASURE_POLICY);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("contentPadding", contentPadding);
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
