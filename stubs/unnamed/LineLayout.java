package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation: LazyListMeasuredItem, one measured item of a lazy list: its
 * index, the placeables its content measured to, how they are aligned, the padding and spacing
 * around it, its key and content type. No layout engine places it; the values are kept as given.
 */
public final class LineLayout {
    public final int index;
    public final List placeables;
    public final boolean isVertical;
    public final HorizontalBias horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final Object animator;
    public final long constraints;

    public LineLayout(int index, List placeables, boolean isVertical, HorizontalBias horizontalAlignment,
            VerticalAlignment verticalAlignment, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding,
            int spacing, long visualOffset, Object key, Object contentType, Object animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
    }
}
