package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: LazyVerticalGrid as the Java callers name it. One grid node
 * keeping its cells, padding and arrangements; every item the content lists is composed (no
 * virtualization), as LazyLists does.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscroll, content).
     */
    public static void verticalGrid(GridItem columns, Modifier2 modifier, Object state, PaddingInsets contentPadding,
            SpacedArrangement verticalArrangement, SpacedArrangement horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1485410512);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.apply(modifier == null ? ColumnSpec.INSTANCE : modifier, NodeUpdaters.SET_MODIFIER);
        composer.apply(new ColumnMeasurePolicy(verticalArrangement, null), NodeUpdaters.SET_MEASURE_POLICY);
        Object node = composer.currentNode();
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).values.put("columns", columns);
            ((LayoutNode) node).values.put("contentPadding", contentPadding);
            ((LayoutNode) node).values.put("horizontalArrangement", horizontalArrangement);
        }
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
