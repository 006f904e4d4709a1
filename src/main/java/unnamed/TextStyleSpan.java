/*
 * Applies the same paint change whether text is being measured or drawn, so layout and rendering
 * agree; mode 0 selects the baseline shift and any other mode selects the skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that either shifts the baseline by a fraction of the ascent or adds to the text skew.
 */
public final class TextStyleSpan extends MetricAffectingSpan {
    private static final int BASELINE_SHIFT = 0;
    public final int mode;
    public final float amount;

    public TextStyleSpan(float amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (mode) {
            case BASELINE_SHIFT:
                // ascent() is negative, so a positive amount gives a negative shift; for example,
                // ascent -20 with amount 0.5 gives ceil(-10) = -10.
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * amount);
                break;
            default:
                p.setTextSkewX(p.getTextSkewX() + amount);
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        switch (mode) {
            case BASELINE_SHIFT:
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * amount);
                break;
            default:
                p.setTextSkewX(p.getTextSkewX() + amount);
                break;
        }
    }
}
