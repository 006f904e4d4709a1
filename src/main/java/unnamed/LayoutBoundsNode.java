/*
 * A layout-chain node that hands measuring, the four intrinsic-size queries and child placement to
 * its MeasurePolicy, and gives that policy itself and the wrapped inner sink. A lookahead pass,
 * made at construction when the layout node has a lookahead root or later through ensureDelegate,
 * supplies cached alignment lines. Without one, alignment is computed directly. When the owner has
 * layout-bounds display on, draw outlines this node after the wrapped content has rendered. Both
 * the constructor and setMeasurePolicy reject a policy whose chain node has flag bit 512 set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutBoundsNode extends ProgressSink {
    /**
     * A single paint shared by all instances for the debug outline: outline colour, stroke width 1
     * and style type 1.
     */
    public static final PaintWrapper boundsPaint;
    public MeasurePolicy measurePolicy;
    public LayoutLookaheadPass delegate;

    static {
        PaintWrapper paint = a21.newPaint();
        paint.setColorValue(vs.outlineColor);
        paint.setStrokeWidthValue(1.0F);
        paint.setStyleType(1);
        boundsPaint = paint;
    }

    public LayoutBoundsNode(LayoutNode node, MeasurePolicy measurePolicy) {
        super(node);
        this.measurePolicy = measurePolicy;
        // The lookahead pass is created here only if the node already has a lookahead root;
        // ensureDelegate covers the case where one appears later.
        this.delegate = node.lookaheadRoot != null ? new LayoutLookaheadPass(this) : null;
        // A policy whose chain node carries kind flag 512 is refused. ErrorHelper.fail is called
        // and construction never completes normally.
        if ((((ChainNode) measurePolicy).node.kindFlags & 512) != 0) {
            ErrorHelper.fail();
            throw null;
        }
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new LayoutLookaheadPass(this);
        }
    }

    @Override
    public final LookaheadPass getDelegate() {
        return this.delegate;
    }

    @Override
    public final ChainNode getModifier() {
        return ((ChainNode) this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        MeasurePolicy measurePolicy = this.measurePolicy;
        ProgressSink r = this.wrapped;
        // getClass serves as a null check: the wrapped sink must be set before any intrinsic
        // query, and the same holds for the other three queries and for measure.
        r.getClass();
        return measurePolicy.maxIntrinsicWidth(this, r, height);
    }

    @Override
    public final void draw(CanvasHandle canvas, vp0 drawScope) {
        ProgressSink r = this.wrapped;
        r.getClass();
        r.render(canvas, drawScope);
        // Outline this node when layout bounds debugging is on.
        if (((y5) OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            ProgressSink wrapper = this.wrapped;
            if (wrapper != null) {
                // The outline is drawn only when this node's bounds differ from the wrapped
                // node's, either in size or because the wrapped node is offset from the origin.
                // Otherwise the wrapped node's own outline would cover the same rectangle.
                if (!PackedSize.isEqual(this.measuredSize, wrapper.measuredSize)
                        || !PackedOffset.isEqual(wrapper.position, 0L)) {
                    long size = this.measuredSize;
                    // The packed size keeps the width in the high 32 bits and the height in the
                    // low 32. For 100x40 the rectangle runs from 0.5,0.5 to 99.5,39.5, which keeps
                    // the 1-pixel stroke inside the node.
                    canvas.drawRect(0.5F, 0.5F, ((int) (size >> 32)) - 0.5F,
                            ((int) (size & 4294967295L)) - 0.5F, boundsPaint);
                }
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        MeasurePolicy measurePolicy = this.measurePolicy;
        ProgressSink r = this.wrapped;
        r.getClass();
        return measurePolicy.minIntrinsicWidth(this, r, height);
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // In a shallow placement only this node's own position is updated. Otherwise the wrapped
        // node takes on this node's placingForAlignment flag only while the measure result places
        // the children, and the flag is reset to false afterwards.
        if (!this.shallowPlacing) {
            markPlaced();
            wi1 r = this.wrapped;
            r.getClass();
            r.placingForAlignment = this.placingForAlignment;
            getMeasureResult().placeChildren();
            r.placingForAlignment = false;
        }
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        MeasurePolicy measurePolicy = this.measurePolicy;
        ProgressSink r = this.wrapped;
        r.getClass();
        return measurePolicy.maxIntrinsicHeight(this, r, width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey line) {
        LookaheadPass delegate = this.delegate;
        if (delegate != null) {
            // With a lookahead pass, the line is looked up in its alignment map, and a line the
            // map does not hold gives Integer.MIN_VALUE. Without one, the line is computed from
            // this node.
            KeyIndexMap w = delegate.alignmentLineMap;
            int d = w.indexOf(line);
            if (d >= 0) {
                return w.values[d];
            }
            return Integer.MIN_VALUE;
        }
        return a21.computeAlignment(this, line);
    }

    public final void setMeasurePolicy(MeasurePolicy measurePolicy) {
        // A different policy with flag 512 goes to ErrorHelper.fail and the current policy is
        // kept. An equal policy, or one without the flag, replaces the stored one.
        if (!measurePolicy.equals(this.measurePolicy)
                && (((ChainNode) measurePolicy).node.kindFlags & 512) != 0) {
            ErrorHelper.fail();
        } else {
            this.measurePolicy = measurePolicy;
        }
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        MeasurePolicy measurePolicy = this.measurePolicy;
        ProgressSink r = this.wrapped;
        r.getClass();
        return measurePolicy.minIntrinsicHeight(this, r, width);
    }

    @Override
    public final MeasuredItem measure(long constraints) {
        // Constraints are recorded before the policy runs, so it measures against the new ones.
        // The result is stored and onMeasured is called before this node is returned as the
        // measured item.
        setConstraints(constraints);
        MeasurePolicy measurePolicy = this.measurePolicy;
        ProgressSink r = this.wrapped;
        r.getClass();
        setMeasureResult(measurePolicy.measure(this, r, constraints));
        onMeasured();
        return this;
    }
}
