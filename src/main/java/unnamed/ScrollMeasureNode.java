/*
 * Layout and semantics node for a container that scrolls on one axis, chosen by isVertical.
 * measure lets the child be unbounded on the scroll axis and caps this node's size at the incoming
 * maximum. It then writes the max scroll, viewport size and content size into scrollState and
 * clamps the current scroll value to the new maximum. Placement is delegated to a PlacementBlock
 * that receives the max scroll. applySemantics marks the node as a traversal group and publishes a
 * scroll range for the active axis only.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollMeasureNode extends ModifierNode implements LayoutModifierNode, SemanticsModifierNode {
    public boolean isVertical;
    public SmoothState scrollState;

    @Override // unnamed.SemanticsModifierNode
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        PropertyRef[] properties = SemanticsDelegates.properties;
        PropertyRef traversalProperty = properties[6];
        SemanticsPropertyKey traversalKey = SemanticsKeys.isTraversalGroup;
        Boolean bool = Boolean.TRUE;
        receiver.set(traversalKey, bool);
        // A single ScrollAxisRange, built from two ScrollValueProviders over this node, goes under
        // either the vertical or the horizontal key, never both.
        ScrollAxisRange axisRange = new ScrollAxisRange(new ScrollValueProvider(this, 0), new ScrollValueProvider(this, 1));
        if (this.isVertical) {
            PropertyRef verticalProperty = properties[13];
            SemanticsPropertyKey verticalKey = SemanticsKeys.verticalScrollAxisRange;
            receiver.set(verticalKey, axisRange);
        } else {
            PropertyRef horizontalProperty = properties[12];
            SemanticsPropertyKey horizontalKey = SemanticsKeys.horizontalScrollAxisRange;
            receiver.set(horizontalKey, axisRange);
        }
    }

    @Override // unnamed.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long j) {
        int i;
        MapUtils.checkScrollableContainerConstraints(j, this.isVertical ? Orientation.Vertical : Orientation.Horizontal);
        if (this.isVertical) {
            i = Integer.MAX_VALUE;
        } else {
            i = ConstraintValues.maxHeight(j);
        }
        // The child gets Integer.MAX_VALUE on the scroll axis and the incoming maximum on the
        // cross axis, so its content can be larger than the viewport.
        long childConstraints = ConstraintValues.copy(j, 0, this.isVertical ? ConstraintValues.maxWidth(j) : Integer.MAX_VALUE, 0, i, 5);
        Placeable placeable = constraints.measure(childConstraints);
        // This node's size is the child's size capped by the incoming maximum, and the overflow on
        // the scroll axis becomes maxScroll. Example: vertical, child height 1500, max height 600
        // gives height 600 and maxScroll 900.
        int width = Math.min(placeable.width, ConstraintValues.maxWidth(j));
        int height = Math.min(placeable.height, ConstraintValues.maxHeight(j));
        int overflowHeight = placeable.height - height;
        int overflowWidth = placeable.width - width;
        int maxScroll = this.isVertical ? overflowHeight : overflowWidth;
        SmoothState smoothState = this.scrollState;
        smoothState.maxValue.setIntValue(maxScroll);
        IntState intState = smoothState.value;
        // clamp the scroll value without recording a snapshot read
        Snapshot snapshot = SnapshotScope.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The finally block restores the previous snapshot and read observer even if the clamp
        // throws.
        Snapshot previous = SnapshotScope.makeCurrentNonObservable(snapshot);
        try {
            // The clamp matters when the content shrinks. Example: a value of 900 with a new
            // maxScroll of 400 becomes 400.
            if (intState.getIntValue() > maxScroll) {
                intState.setIntValue(maxScroll);
            }
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, previous, readObserver);
        }
        SmoothState smoothState2 = this.scrollState;
        // The viewport and content sizes are recorded on the scroll axis only. Example: vertical
        // with a child height of 1500 and a height of 600 records 600 and 1500.
        smoothState2.viewportSize.setIntValue(this.isVertical ? height : width);
        SmoothState smoothState3 = this.scrollState;
        smoothState3.contentSize.setIntValue(this.isVertical ? placeable.height : placeable.width);
        PlacementBlock placementBlock = new PlacementBlock(maxScroll, 1, this, placeable);
        java.util.Map emptyMap = EmptyMap.INSTANCE;
        // No alignment lines are reported.
        return measureScope.layout(width, height, emptyMap, placementBlock);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, Constraints constraints, int i) {
        int extent;
        if (!this.isVertical) {
            extent = Integer.MAX_VALUE;
        } else {
            extent = i;
        }
        // For a horizontal scroller the width passed to the child's height query is unbounded. For
        // a vertical one the given width is kept.
        return constraints.maxIntrinsicHeight(extent);
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, Constraints constraints, int i) {
        int extent;
        if (this.isVertical) {
            extent = Integer.MAX_VALUE;
        } else {
            extent = i;
        }
        // For a vertical scroller the height passed to the child's width query is unbounded. For a
        // horizontal one the given height is kept.
        return constraints.maxIntrinsicWidth(extent);
    }

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicHeight(IntrinsicMeasurable intrinsicMeasurable, Constraints constraints, int i) {
        if (this.isVertical) {
            i = Integer.MAX_VALUE;
        }
        return constraints.minIntrinsicHeight(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicWidth(IntrinsicMeasurable intrinsicMeasurable, Constraints constraints, int i) {
        if (!this.isVertical) {
            i = Integer.MAX_VALUE;
        }
        return constraints.minIntrinsicWidth(i);
    }

    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return true;
    }
}
