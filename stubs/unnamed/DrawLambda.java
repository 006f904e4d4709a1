package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: the border's recorded draw blocks (onDrawWithContent). The
 * content is drawn first, then the border: kind 3 fills a path with the brush, kind 4 fills the
 * path of a generic outline (RoundedOutline).
 */
public final class DrawLambda implements Function1 {
    public final int kind;
    public final Object shape;
    public final Brush brush;

    public DrawLambda(int kind, Object shape, Brush brush) {
        this.kind = kind;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = drawContent(scope);
        if (canvas != null) {
            PathHolder path = kind == 4 ? ((RoundedOutline) shape).path : (PathHolder) shape;
            canvas.drawPath(path.androidPath, TextUtil.paint(brush, 0L, 1.0f, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * drawContent(): the stand-in's ContentDrawScope only notes it and has no canvas (null); a
     * DrawingScope gives the Android canvas the border goes on.
     */
    static Canvas drawContent(Object scope) {
        if (scope instanceof ContentDrawScope) {
            ((ContentDrawScope) scope).drawContent();
            return null;
        }
        return ((DrawingScope) scope).canvasScope.b.getCanvas();
    }
}
