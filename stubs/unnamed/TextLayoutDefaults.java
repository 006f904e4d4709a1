package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Stand-in for Compose foundation: the size of an empty text field, measured on a placeholder
 * text of ten 'H's (Compose's EmptyTextReplacement) in the given style.
 */
public final class TextLayoutDefaults {
    public static final String emptyText = "HHHHHHHHHH";

    private TextLayoutDefaults() {
    }

    /** Width (high 32 bits) and height (low 32 bits) in whole pixels of one line of emptyText. */
    public static long measureSize(f63 style, Density density, FontResolver fontResolver) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        long fontSize = style.fontSize;
        // Compose's default text size is 14 sp.
        float sp = fontSize == TextUnitValues.UNSPECIFIED ? 14.0F : TextUnitValues.value(fontSize);
        paint.setTextSize(sp * density.getFontScale() * density.getDensity());
        int width = (int) Math.ceil(paint.measureText(emptyText));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }
}
