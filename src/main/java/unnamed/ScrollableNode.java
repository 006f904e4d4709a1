/*
 * Semantics modifier node that publishes a scrollable container's traversal grouping, the axis
 * range for its orientation, an optional scrollBy action, scroll-to-index, and collection info
 * from the LayoutInfo provider. Values derived from reverseScrolling are built in initialize,
 * which the constructor calls.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements SemanticsNode {
    public ClickAction state;
    public LayoutInfo provider;
    public ScrollAxis orientation;
    public boolean reverseScrolling;

    public final ScrollNodeAction scrollAction = new ScrollNodeAction(this, 0);

    public AxisRange scrollAxisRange;

    public ScrollNodeAction reverseScrollAction;

    public ScrollableNode(ClickAction state, LayoutInfo provider, ScrollAxis orientation, boolean reverseScrolling) {
        this.state = state;
        this.provider = provider;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.initialize();
    }

    /**
     * scrollAxisRange and reverseScrollAction are derived here; after reverseScrolling changes,
     * this must run again or the old action stays in place.
     */
    public final void initialize() {
        this.scrollAxisRange = new AxisRange(new ScrollNodeGetter(this, 0), new ScrollNodeGetter(this, 1));
        this.reverseScrollAction = this.reverseScrolling ? new ScrollNodeAction(this, 1) : null;
    }

    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final boolean isImportantForBounds() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.isTraversalGroup, Boolean.TRUE);
        receiver.set(SemanticsKeys.indexForKey, this.scrollAction);
        ScrollAxis orientation = this.orientation;
        AxisRange range = this.scrollAxisRange;
        // Any orientation other than Vertical is published as the horizontal range.
        if (orientation == ScrollAxis.Vertical) {
            receiver.set(SemanticsKeys.verticalScrollAxisRange, range);
        } else {
            receiver.set(SemanticsKeys.horizontalScrollAxisRange, range);
        }

        ScrollNodeAction reverseAction = this.reverseScrollAction;
        // scrollBy is set only when reverseScrolling was true at the last initialize.
        if (reverseAction != null) {
            receiver.set(SemanticsActionKeys.scrollBy, new LabeledAction((String) null, reverseAction));
        }

        // A new getter and adapter are built on each applySemantics call, unlike scrollAction,
        // which is created once.
        ScrollNodeGetter indexLookup = new ScrollNodeGetter(this, 2);
        receiver.set(SemanticsActionKeys.scrollToIndex, new LabeledAction((String) null, new FunctionAdapter(17, indexLookup)));

        receiver.set(SemanticsKeys.collectionInfo, this.provider.collectionInfo());

    }
}
