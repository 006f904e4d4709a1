/*
 * Base for a drawable style that paints through onDraw inside a region inset from the draw scope.
 * draw passes alpha and the color filter to subclasses only when they differ from the cached
 * values, and it records the layout direction. It then shrinks the canvas by the difference
 * between the scope size and layoutSize. That inset is undone afterwards, including when onDraw
 * throws.
 */
package unnamed;

public abstract class PainterStyle {
    public PaintWrapper brush;
    public TintFilter colorFilter;
    public float alpha=1.0f;
    public LayoutDirection layoutDirection=LayoutDirection.Ltr;
    public abstract void onDraw(DrawingScope drawScope);

    public abstract void setColorFilter(TintFilter colorFilter);

    public abstract void setAlpha(float f);

    public abstract long getIntrinsicSize();

    public final void draw(DrawingScope drawScope, long layoutSize, float alpha, TintFilter colorFilter) {
        CoroutineContextProvider config = drawScope.drawContext;
        // Caching alpha avoids calling setAlpha again when the same value is drawn repeatedly.
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Equality.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Sizes are packed as two float bit patterns: width in the high half, height in the low half.
        float f3 = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (layoutSize >> 32));
        float width = f3;
        float floor = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (layoutSize & 4294967295L));
        float height = floor;
        ((Canvas2) config.canvasHolder.canvas).inset(0.0f, 0.0f, width, height);
        // A zero alpha, or a layout size without positive width and height, skips onDraw but still
        // undoes the inset.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (layoutSize >> 32)) > 0.0f && Float.intBitsToFloat((int) (layoutSize & 4294967295L)) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((Canvas2) config.canvasHolder.canvas).inset(-0.0f, -0.0f, -width, -height);
                throw th;
            }
        }
        ((Canvas2) config.canvasHolder.canvas).inset(-0.0f, -0.0f, -width, -height);
    }
}
