/*
 * Stretches or shrinks each line's font ascent and descent so lines take a fixed pixel height,
 * splitting the difference above and below the text by topRatio. The first chooseHeight call with
 * a positive font height computes base and edge metrics and caches them in the fields. Later calls
 * reuse those values: the first line gets the top ascent, the last line the bottom descent, and
 * every other line the base values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class CustomLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int maxLine;
    public final boolean roundUp;
    public final boolean roundDown;
    public final float topRatio;
    public final int alignMode;
    /**
     * Integer.MIN_VALUE here means the metrics have not been computed yet; each later call reuses
     * whatever was stored.
     */
    public int ascentTop;
    public int ascentBase;
    public int descentBase;
    public int descentTop;
    /**
     * Pixels added above the first line and below the last line relative to the font; they are
     * zeroed on the alignMode 2 and keep-font paths.
     */
    public int ascentExtra;
    public int descentExtra;

    public CustomLineHeightSpan(float lineHeight, int maxLine, boolean roundUp, boolean roundDown, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.maxLine = maxLine;
        this.roundUp = roundUp;
        this.roundDown = roundDown;
        this.topRatio = topRatio;
        this.alignMode = alignMode;
        this.ascentTop = Integer.MIN_VALUE;
        this.ascentBase = Integer.MIN_VALUE;
        this.descentBase = Integer.MIN_VALUE;
        this.descentTop = Integer.MIN_VALUE;
        // Accepts, for example, 0.25 or -1 (derive the ratio from the font), but rejects 1.5 or
        // -0.5.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            Failures.requireArgument("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightPx, Paint.FontMetricsInt fontMetricsInt) {
        // Lines whose font height is zero or negative are left untouched.
        if (fontMetricsInt.descent - fontMetricsInt.ascent > 0) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == this.maxLine;
            int alignMode = this.alignMode;
            boolean roundDown = this.roundDown;
            boolean roundUp = this.roundUp;
            // The font's metrics stay as they are only when one call covers both the first and
            // last line, both rounding flags are set, and alignMode is not 2.
            if (!isFirstLine || !isLastLine || !roundUp || !roundDown || alignMode == 2) {
                if (this.ascentTop == Integer.MIN_VALUE) {
                    int targetHeight = (int) ((float) Math.ceil((double) this.lineHeight));
                    int diff = targetHeight - (fontMetricsInt.descent - fontMetricsInt.ascent);
                    // In alignMode 1, a line the font already fills (diff ≤ 0) keeps its own
                    // metrics instead of being shrunk.
                    if (alignMode != 1 || diff > 0) {
                        float ratio = this.topRatio;
                        if (ratio == -1.0f) {
                            ratio = Math.abs((float) fontMetricsInt.ascent) / ((float) (fontMetricsInt.descent - fontMetricsInt.ascent));
                        }
                        // Example: ascent -20, descent 5, lineHeight 35 gives target 35 and diff
                        // 10; ratio -1 becomes 20/25 = 0.8, so descent grows by ceil(0.2 × 10) = 2
                        // to 7, and the base ascent is 7 - 35 = -28.
                        int descentOffset = (int) ((float) (diff <= 0 ? Math.ceil((double) (((float) diff) * ratio)) : Math.ceil((double) ((1.0f - ratio) * ((float) diff)))));
                        this.descentBase = descentOffset + fontMetricsInt.descent;
                        this.ascentBase = this.descentBase - targetHeight;
                        if (alignMode == 0 || diff >= 0) {
                            // roundUp keeps the font's own ascent on the first line and roundDown
                            // its own descent on the last line; otherwise the edges use the base
                            // values.
                            int ascent = roundUp ? fontMetricsInt.ascent : this.ascentBase;
                            this.ascentTop = ascent;
                            int descent = roundDown ? fontMetricsInt.descent : this.descentBase;
                            this.descentTop = descent;
                            this.ascentExtra = fontMetricsInt.ascent - this.ascentTop;
                            this.descentExtra = descent - fontMetricsInt.descent;
                        } else if (alignMode == 2) {
                            // When shrinking in alignMode 2, the set flags pick the tighter of
                            // font and base edges and the cleared flags pick the looser one.
                            this.ascentTop = roundUp ? Math.max(fontMetricsInt.ascent, this.ascentBase) : Math.min(fontMetricsInt.ascent, this.ascentBase);
                            this.descentTop = roundDown ? Math.min(fontMetricsInt.descent, this.descentBase) : Math.max(fontMetricsInt.descent, this.descentBase);
                            this.ascentExtra = 0;
                            this.descentExtra = 0;
                        }
                    } else {
                        this.descentBase = fontMetricsInt.descent;
                        this.ascentBase = fontMetricsInt.ascent;
                        this.descentTop = this.descentBase;
                        this.ascentTop = this.ascentBase;
                        this.ascentExtra = 0;
                        this.descentExtra = 0;
                    }
                }
                fontMetricsInt.ascent = isFirstLine ? this.ascentTop : this.ascentBase;
                fontMetricsInt.descent = isLastLine ? this.descentTop : this.descentBase;
            }
        }
    }
}
