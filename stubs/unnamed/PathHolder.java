package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for Compose UI graphics: AndroidPath, a Compose path over an Android Path; rectF is
 * the rectangle reused when rectangles are added.
 */
public final class PathHolder {
    public final Path androidPath;
    public RectF rectF;

    public PathHolder(Path androidPath) {
        this.androidPath = androidPath;
    }

    public final void reset() {
        androidPath.reset();
    }

    public final void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        androidPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** The bounds of the path's control points. */
    public final Rect2 getBounds() {
        RectF bounds = rectF != null ? rectF : (rectF = new RectF());
        androidPath.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Sets this path to first op second; op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
     * difference (Compose's PathOperation order, the same as Android's Path.Op).
     */
    public final boolean op(PathHolder first, PathHolder second, int op) {
        return androidPath.op(first.androidPath, second.androidPath, Path.Op.values()[op]);
    }
}
