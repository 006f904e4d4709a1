/*
 * Paints a vector group through a VectorRenderer, passing its own alpha and tint filter. When
 * autoMirror holds true and the layout is right-to-left, it flips the canvas horizontally before
 * drawing. The intrinsic size is read from the size state, and each draw ends by reading
 * tintState.
 */
package unnamed;

import kotlin.Unit;

public final class FlippablePainter extends PainterStyle {
    public final VectorRenderer drawer;
    public float alpha2;
    public TintFilter colorFilter2;
    public final ObservableState tintState;
    /**
     * The size starts as ar2(0L), and getIntrinsicSize returns that value's field a.
     */
    public final ObservableState size = StateFactory.createState(new ar2(0L));
    public final ObservableState autoMirror = StateFactory.createState(Boolean.FALSE);

    public FlippablePainter(VectorGroup painter) {
        VectorRenderer renderer = new VectorRenderer(painter);
        // The renderer reports its invalidations through a callback built with this painter.
        renderer.onInvalidate = new IndexedCallback(16, this);
        this.drawer = renderer;
        // NEVER_EQUAL makes every write count as a change, even when the same Unit is written
        // again.
        this.tintState = new ObservableState(Unit.INSTANCE, StatePolicies.NEVER_EQUAL);
        // Alpha starts at 1, which means fully opaque, until setAlpha changes it.
        this.alpha2 = 1.0f;
    }

    @Override // unnamed.PainterStyle
    public final void setAlpha(float value) {
        this.alpha2 = value;
    }

    @Override // unnamed.PainterStyle
    public final void setColorFilter(TintFilter filter) {
        this.colorFilter2 = filter;
    }

    @Override // unnamed.PainterStyle
    public final long getIntrinsicSize() {
        return ((ar2) this.size.getValue()).a;
    }

    @Override // unnamed.PainterStyle
    public final void onDraw(DrawingScope draw) {
        co savedCanvas = draw.canvasScope;
        TintFilter colorFilterToUse = this.colorFilter2;
        VectorRenderer delegate = this.drawer;
        // A filter set through setColorFilter takes priority. When none is set, the renderer's
        // intrinsic filter is used.
        if (colorFilterToUse == null) {
            colorFilterToUse = (TintFilter) delegate.intrinsicFilter.getValue();
        }
        boolean needsFlip = ((Boolean) this.autoMirror.getValue()).booleanValue()
                && draw.getLayoutDirection() == LayoutDirection.Rtl;
        if (needsFlip) {
            long drawBounds = savedCanvas.b0();
            MultiRoleHost canvasProvider = savedCanvas.b;
            long size = canvasProvider.getSize();
            // The canvas is saved before the transform so that the restore in finally undoes the
            // mirroring, even when drawing throws.
            canvasProvider.getCanvas().save();
            try {
                Canvas2 transform = (Canvas2) canvasProvider.transform;
                float negX = -1.0f;
                float posX = 1.0f;
                // Scaling x by -1 and y by 1 around drawBounds mirrors left to right only;
                // vertical positions stay the same.
                transform.scale(negX, posX, drawBounds);
                delegate.draw(draw, this.alpha2, colorFilterToUse);
            } finally {
                CanvasStates.restore(canvasProvider, size);
            }
        } else {
            delegate.draw(draw, this.alpha2, colorFilterToUse);
        }
        // Reading the state ties this draw pass to its invalidations
        this.tintState.getValue();
    }
}
