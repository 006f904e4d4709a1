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
        LazyLists.lazyNode(1485410512, modifier, new ColumnMeasurePolicy(verticalArrangement, null), content, composer,
                "columns", columns, "contentPadding", contentPadding, "horizontalArrangement", horizontalArrangement);
    }
}
