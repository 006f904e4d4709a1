/*
 * Holds the settings shared by every line of a lazy layout and builds one LineLayout per line
 * index. The constructor derives childConstraints once from the incoming constraints. measureLine
 * is then called per index. It combines three things: the item provider's key and content type for
 * that index, the sizes returned by getOrLoadValues, and the stored arrangement, alignment,
 * paddings, main axis size and item animator.
 */
package unnamed;

import java.util.List;

/**
 * Lazy layout line details holder.
 */
public final class LineLayoutInfo extends ChildSourceNode {

    public final LazyItemProvider itemsProvider;

    public final HorizontalBias arrangement;

    public final VerticalAlignment alignment;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final long mainAxisSize;

    public final ListScrollState itemProvider;

    /**
     * Constraints for child items measure: bounded on one axis only, the other is left unbounded.
     */
    public final long childConstraints;

    public final LayoutMeasureScope mainConstraints;

    public final LayoutMeasureScope crossAxisConstraints;

    public final boolean reverseLayout;

    public final int itemCount;

    public final int spacing;

    public LineLayoutInfo(
            long constraints,
            boolean reverseLayout,
            LazyItemProvider itemsProvider,
            LayoutMeasureScope crossAxisConstraints,
            int itemCount,
            int spacing,
            HorizontalBias arrangement,
            VerticalAlignment alignment,
            int beforeContentPadding,
            int afterContentPadding,
            long mainAxisSize,
            ListScrollState itemProvider
    ) {
        super(1);
        this.reverseLayout = reverseLayout;
        this.crossAxisConstraints = crossAxisConstraints;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSize = mainAxisSize;
        this.itemProvider = itemProvider;
        this.itemsProvider = itemsProvider;
        this.mainConstraints = crossAxisConstraints;

        // reverseLayout picks which incoming bound survives. When true, the max width of
        // constraints is kept and the height argument becomes Integer.MAX_VALUE; when false, the
        // max height is kept and the width argument becomes Integer.MAX_VALUE. Both other size
        // arguments are 0.
        this.childConstraints =
                ConstraintsValue.createConstraints(
                        0,
                        reverseLayout ? ConstraintsValue.maxWidth(constraints) : Integer.MAX_VALUE,
                        0,
                        !reverseLayout ? ConstraintsValue.maxHeight(constraints) : Integer.MAX_VALUE,
                        5);
    }

    /**
     * Measure line of child items by given index and returns {@link LineLayout} object with all
     * placeable elements.
     *
     * @param by Line index
     * @param constraints Constraints for items measure.
     */
    public final LineLayout measureLine(int by, long constraints) {
        // The key and content type both come from the item provider for the same index, so the
        // index must be valid for both getKey and content.
        LazyItemProvider items = this.itemsProvider;
        Object key = items.getKey(by);
        Object contentType = items.content.valueAt(by);
        List sizes = this.getOrLoadValues(this.mainConstraints, by, constraints);
        // Spacing follows every line except the last: with itemCount 4 and spacing 8, indexes 0 to
        // 2 get 8 and index 3 gets 0.
        final int spacingAfter = (by == this.itemCount - 1) ? 0 : this.spacing;
        return new LineLayout(by, sizes, this.reverseLayout, this.arrangement, this.alignment, this.crossAxisConstraints.measureScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, spacingAfter, this.mainAxisSize, key, contentType, this.itemProvider.itemAnimator, constraints);
    }
}
