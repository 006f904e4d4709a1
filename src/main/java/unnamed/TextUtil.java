package unnamed;

/**
 * Text helpers kept under one merged name.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Name of a display output status for the diagnostics: the HDR type the display runs
     * (Display.HdrCapabilities: 1 Dolby Vision, 2 HDR10, 3 HLG, 4 HDR10+), 0 SDR, -1 unknown.
     */
    public static String statusName(int status) {
        switch (status) {
            case 0: return "SDR";
            case 1: return "DOLBY_VISION";
            case 2: return "HDR10";
            case 3: return "HLG";
            case 4: return "HDR10_PLUS";
            default: return "UNKNOWN";
        }
    }

    /** StringBuilder.append(value).append(suffix).toString(). */
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** StringBuilder.append(value).append(suffix).toString(). */
    public static String appendValue(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * DrawScope.drawRect(color, topLeft, size) of a CanvasDrawScope, filled at full alpha (mask
     * marks the arguments left at their defaults; the offset and size here are always given).
     */
    public static void drawRectWithColor(CanvasHolder scope, long color, long topLeft, long size, int mask) {
        float left = (mask & 2) != 0 ? 0.0f : Float.intBitsToFloat((int) (topLeft >> 32));
        float top = (mask & 2) != 0 ? 0.0f : Float.intBitsToFloat((int) (topLeft & 4294967295L));
        scope.drawContext.getCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 4294967295L)), paint(null, color, 1.0f, null));
    }

    /** DrawScope.drawPath(path, brush, alpha, style) of a CanvasDrawScope; mask bit 4 alpha 1, bit 8 Fill. */
    public static void drawPathWithBrush(CanvasHolder scope, PathHolder path, Brush brush, float alpha, DrawStyle2 style, int mask) {
        scope.drawContext.getCanvas().drawPath(path.androidPath,
                paint(brush, 0L, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style));
    }

    /** DrawScope.drawPath(path, color, alpha 1, style); mask bit 8 leaves the style at Fill. */
    public static void drawPathWithColor(DrawingScope scope, PathHolder path, long color, DrawStyle2 style, int mask) {
        scope.canvasScope.b.getCanvas().drawPath(path.androidPath, paint(null, color, 1.0f, (mask & 8) != 0 ? null : style));
    }

    /** DrawScope.drawCircle(color, radius, center) filled at full alpha. */
    public static void drawCircleWithColor(DrawingScope scope, long color, float radius, long center, int mask) {
        scope.canvasScope.b.getCanvas().drawCircle(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 4294967295L)), radius, paint(null, color, 1.0f, null));
    }

    /**
     * An Android paint for a brush (a solid one; other brushes keep the paint's black) or, without
     * one, a packed color; alpha multiplies the color's; a null style fills.
     */
    public static android.graphics.Paint paint(Brush brush, long color, float alpha, DrawStyle2 style) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        if (brush == null || brush instanceof SolidBrush) {
            int argb = ObjectsEquality.toArgbColor(brush == null ? color : ((SolidBrush) brush).color);
            paint.setColor(argb);
        }
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(android.graphics.Paint.Cap.values()[stroke.cap]);
            paint.setStrokeJoin(android.graphics.Paint.Join.values()[stroke.join]);
        }
        return paint;
    }
}
