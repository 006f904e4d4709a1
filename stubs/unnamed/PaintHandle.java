package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for Compose UI graphics: Paint, backed by an Android paint.
 */
public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
