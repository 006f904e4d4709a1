/*
 * Draws one rectangle in the given brush and style onto the draw scope's canvas, when it has one.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: a border on a plain rectangle, drawn at offset with size in
 * style (filled or stroked).
 */
public final class RectBorderDraw implements Function1 {
    public final Brush brush;
    public final long offset;
    public final long size;
    public final DrawStyle2 style;

    public RectBorderDraw(Brush brush, long offset, long size, DrawStyle2 style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = DrawLambda.drawContent(scope);
        if (canvas != null) {
            float left = Float.intBitsToFloat((int) (offset >> 32));
            float top = Float.intBitsToFloat((int) (offset & 4294967295L));
            canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                    top + Float.intBitsToFloat((int) (size & 4294967295L)), TextUtil.paint(brush, 0L, 1.0f, style));
        }
        return Unit.INSTANCE;
    }
}
