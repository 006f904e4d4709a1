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
        lazyNode(-740344022, modifier, new ColumnMeasurePolicy(arrangement, null), content, composer,
                "contentPadding", contentPadding);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content): one row node, items as for column.
     */
    public static void row(Modifier2 modifier, Object state, PaddingInsets contentPadding, SpacedArrangement arrangement,
            Alignments.Vertical verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content,
            Composer composer, int changed, int defaults) {
        lazyNode(-1211962284, modifier, new RowMeasurePolicy(arrangement, verticalAlignment), content, composer,
                "contentPadding", contentPadding);
    }

    /**
     * The one node a lazy layout becomes: its modifier, measure policy and settings (name, value
     * pairs kept on the node), then every item the content lists, composed in order.
     */
    static void lazyNode(int key, Modifier modifier, Object measurePolicy, Function1 content, Composer composer,
            Object... settings) {
        composer.startReplaceGroup(key);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(measurePolicy, NodeUpdaters.SET_MEASURE_POLICY);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            for (int i = 0; i < settings.length; i += 2) {
                ((LayoutNode) node).values.put((String) settings[i], settings[i + 1]);
            }
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
