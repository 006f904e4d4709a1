package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose UI graphics: Canvas, drawing on an Android canvas.
 */
public final class CanvasHandle {
    public final Canvas canvas;

    public CanvasHandle(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }

    public final void drawRect(Rect2 rect, PaintHandle paint) {
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint.paint);
    }
}
