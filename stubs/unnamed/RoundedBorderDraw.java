package unnamed;

import android.graphics.Canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: a border on a rectangle whose corners share one radius. Filled,
 * it covers the whole size with the rounded rectangle; stroked, the rectangle at topLeft of
 * insetSize is stroked with the radius shrunk by half the stroke.
 */
public final class RoundedBorderDraw implements Function1 {
    public final boolean fillArea;
    public final Brush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long insetSize;
    public final StrokeStyle stroke;

    public RoundedBorderDraw(boolean fillArea, Brush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long insetSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = DrawLambda.drawContent(scope);
        if (canvas == null) {
            return Unit.INSTANCE;
        }
        float rx = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float ry = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        if (fillArea) {
            long size = ((DrawingScope) scope).getSize();
            canvas.drawRoundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)),
                    rx, ry, TextUtil.paint(brush, 0L, 1.0f, null));
        } else {
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
            // When the x radius is below half the stroke, Compose instead fills the whole rounded
            // rectangle and clips out the inner part, strokeWidth in from each edge; this stub
            // always strokes, with the shrunk radius clamped at zero, and never uses strokeWidth.
            canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (insetSize >> 32)),
                    top + Float.intBitsToFloat((int) (insetSize & 4294967295L)), Math.max(0.0f, rx - halfStroke),
                    Math.max(0.0f, ry - halfStroke), TextUtil.paint(brush, 0L, 1.0f, stroke));
        }
        return Unit.INSTANCE;
    }
}
