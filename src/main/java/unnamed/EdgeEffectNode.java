/*
 * Draws the four Android overscroll edge effects over a node's content. Each draw first gives the
 * current size to the overscroll controller. An empty size draws only the content. Otherwise, for
 * each shown edge, the native canvas is rotated and translated by an offset built from the size
 * and insets, and the effect is drawn. If any effect reports that it is still animating, the
 * controller is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectNode extends DelegateNode implements DrawNode {
    public final OverscrollController overscroll;
    public final EdgeEffects edgeEffects;
    public final InsetValues insets;

    public EdgeEffectNode(ChildNode modifier, OverscrollController overscroll, EdgeEffects edgeEffects, InsetValues insets) {
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        this.insets = insets;
        delegate(modifier);
    }

    /**
     * Takes an offset packed as x in the high 32 bits and y in the low 32 bits, each as raw float
     * bits. The canvas is rotated by the degrees and then translated by that offset, so the offset
     * is in rotated coordinates. The save and restoreToCount pair keeps the transform from
     * reaching later draws. The result is EdgeEffect.draw's result, true while the effect needs
     * more frames.
     */
    public static boolean drawEdge(float degrees, long situationSize, EdgeEffect edgeEffect, Canvas canvas) {
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        long low = situationSize & 4294967295L;
        int high = (int) (situationSize >> 32);
        canvas.translate(Float.intBitsToFloat(high), Float.intBitsToFloat((int) low));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    @Override
    public final void onLayoutChanged() {
    }

    @Override
    public final void draw(ContentDrawer drawer) {
        DrawScopeState drawScope = drawer.drawScope;
        long size = drawScope.drawContext.getSize();
        OverscrollController overscroll = this.overscroll;
        // The controller gets the size before the empty check, so it is updated even when no edge
        // is drawn.
        overscroll.updateSize(size);
        if (SizeValue.isEmpty(drawScope.drawContext.getSize())) {
            drawer.drawContent();
            return;
        }
        drawer.drawContent();
        // The value is read and discarded; only the read itself matters here.
        overscroll.redrawSignal.getValue();
        final Canvas canvas = CanvasAccess.nativeCanvas(drawScope.drawContext.getCanvas());
        EdgeEffects edgeEffects = this.edgeEffects;
        InsetValues insets = this.insets;
        boolean needsInvalidate = false;
        // Each edge is drawn rotated, translated by a packed (x << 32 | y) float pair.
        if (EdgeEffects.isShown(edgeEffects.left)) {
            EdgeEffect effect = edgeEffects.leftEffect();
            // The left edge is rotated 270 degrees and shifted by minus the low half of the size
            // and by the layout-direction-aware left inset. With a low half of 500 and an inset of
            // 16px, the offset is (-500, 16).
            float x = -Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L));
            float y = drawer.toPx(insets.calculateLeft(drawer.getLayoutDirection()));
            long packedX = Float.floatToRawIntBits(x);
            // A plain assignment is enough because this is the first edge, so the flag is still
            // false.
            needsInvalidate = drawEdge(270.0f, (packedX << 32) | (Float.floatToRawIntBits(y) & 4294967295L), effect, canvas);
        }
        if (EdgeEffects.isShown(edgeEffects.top)) {
            EdgeEffect effect = edgeEffects.topEffect();
            float y = drawer.toPx(insets.top);
            long packedX = Float.floatToRawIntBits(0.0f);
            // drawEdge comes before the OR, so each effect is drawn even when an earlier edge
            // already asked for invalidation.
            needsInvalidate = drawEdge(0.0f, (packedX << 32) | (Float.floatToRawIntBits(y) & 4294967295L), effect, canvas) || needsInvalidate;
        }
        if (EdgeEffects.isShown(edgeEffects.right)) {
            EdgeEffect effect = edgeEffects.rightEffect();
            // The width is rounded to a whole pixel before use; a width of 300.6 gives 301, so
            // with an 8px right inset y is 8 - 301 = -293.
            int width = DateFormatter.roundToInt(Float.intBitsToFloat((int) (drawer.getSize() >> 32)));
            float y = drawer.toPx(insets.calculateRight(drawer.getLayoutDirection())) + -(float) width;
            long packedX = Float.floatToRawIntBits(0.0f);
            needsInvalidate = drawEdge(90.0f, (packedX << 32) | (Float.floatToRawIntBits(y) & 4294967295L), effect, canvas) || needsInvalidate;
        }
        if (EdgeEffects.isShown(edgeEffects.bottom)) {
            EdgeEffect effect = edgeEffects.bottomEffect();
            float bottomInset = drawer.toPx(insets.bottom);
            float x = -Float.intBitsToFloat((int) (drawer.getSize() >> 32));
            // Rotated 180 degrees, the bottom edge is shifted by minus the full width and by minus
            // the height plus the bottom inset.
            float y = -Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) + bottomInset;
            long packedX = Float.floatToRawIntBits(x);
            needsInvalidate = drawEdge(180.0f, (packedX << 32) | (Float.floatToRawIntBits(y) & 4294967295L), effect, canvas) || needsInvalidate;
        }
        if (needsInvalidate) {
            overscroll.invalidate();
        }
    }
}
