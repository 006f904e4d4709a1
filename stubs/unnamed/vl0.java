package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Stand-in for Compose UI text: its Android text spans under a shrunk name; kind 1 is TypefaceSpan,
 * which draws and measures the covered text in the given typeface.
 */
public final class vl0 extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public vl0(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
