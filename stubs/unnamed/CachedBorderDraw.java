package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: draws the border bitmap rendered offscreen (bitmapRef.value) at
 * the bounds' top-left, tinted by filter when there is one.
 */
public final class CachedBorderDraw implements Function1 {
    public final Rect2 bounds;
    public final Dispatcher bitmapRef;
    public final long bitmapSize;
    public final TintFilter filter;

    public CachedBorderDraw(Rect2 bounds, Dispatcher bitmapRef, long bitmapSize, TintFilter filter) {
        this.bounds = bounds;
        this.bitmapRef = bitmapRef;
        this.bitmapSize = bitmapSize;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = DrawLambda.drawContent(scope);
        if (canvas != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (filter != null) {
                paint.setColorFilter(filter.colorFilter);
            }
            canvas.drawBitmap(((BitmapHolder) bitmapRef.value).bitmap, bounds.left, bounds.top, paint);
        }
        return Unit.INSTANCE;
    }
}
