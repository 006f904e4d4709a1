/*
 * Collects cue settings in mutable fields, using unset sentinels, and build turns them into a
 * CueData. Unset values are filled from textAlignment: position becomes 1 for right, 0 for left
 * and 0.5 otherwise, and the anchor follows start/left, end/right or middle. A fractional line
 * that is unset or outside [0, 1] becomes 1. The size is then limited by the room the anchor
 * leaves at the position.
 */
package unnamed;

import android.text.Layout;

/*
 * Builder for {@link CueData} instances.
 */
public final class WebvttCueBuilder {

    public CharSequence text;

    public long startTime = 0;
    
    public long endTime = 0;

    public int textAlignment = Cue_DEFAULT_TEXT_ALIGNMENT;

    /**
     * Cue_DIMEN_UNSET equals -Float.MAX_VALUE and marks float fields that were never set.
     */
    public float line = Cue_DIMEN_UNSET;

    public int lineType = Cue_DEFAULT_LINE_TYPE;

    public int lineAnchor = Cue_DEFAULT_LINE_ANCHOR;

    public float position = Cue_DIMEN_UNSET;

    public int positionAnchor = Cue_TYPE_UNSET;

    public float size = Cue_DEFAULT_SIZE;

    public int width = Cue_TYPE_UNSET;

    public CueData build() {
        float adjustedPosition = position;
        if (adjustedPosition == Cue_DIMEN_UNSET) {
            switch (textAlignment) {
                // Only LEFT and RIGHT pick an edge; START and END fall through to 0.5, though they
                // still choose distinct anchors below.
                case Cue_ALIGNMENT_RIGHT: adjustedPosition = 1; break;
                case Cue_ALIGNMENT_LEFT: adjustedPosition = 0; break;
                default: adjustedPosition = Cue_DEFAULT_POSITION; break;
            }
        }
        int adjustedPositionAnchor = this.positionAnchor;
        if (adjustedPositionAnchor == Cue_TYPE_UNSET) {
            switch (textAlignment) {
                case Cue_ALIGNMENT_START:
                case Cue_ALIGNMENT_LEFT: adjustedPositionAnchor = Cue_ANCHOR_TYPE_START; break;
                case Cue_ALIGNMENT_END:
                case Cue_ALIGNMENT_RIGHT: adjustedPositionAnchor = Cue_ANCHOR_TYPE_END; break;
                default: adjustedPositionAnchor = Cue_ANCHOR_TYPE_MIDDLE; break;
            }
        }
        float adjustedLine = line;
        int adjustedLineType = lineType;
        if (adjustedLine != Cue_DIMEN_UNSET && adjustedLineType == Cue_LINE_TYPE_FRACTION
                && (adjustedLine < 0 || adjustedLine > 1)) {
            // The line is a fraction outside [0, 1]; use the default line instead.
            adjustedLine = Cue_DEFAULT_LINE;
        }
        // An unset line becomes 1 only for the fraction type; with the default number type it
        // stays unset.
        if (adjustedLine == Cue_DIMEN_UNSET && adjustedLineType == Cue_LINE_TYPE_FRACTION) {
            adjustedLine = Cue_DEFAULT_LINE;
        }
        CueData cue = new CueData();
        Layout.Alignment alignment = null;
        switch (textAlignment) {
            case Cue_ALIGNMENT_START:
            case Cue_ALIGNMENT_LEFT: alignment = Layout.Alignment.ALIGN_NORMAL; break;
            case Cue_ALIGNMENT_END:
            case Cue_ALIGNMENT_RIGHT: alignment = Layout.Alignment.ALIGN_OPPOSITE; break;
            case Cue_ALIGNMENT_CENTER: alignment = Layout.Alignment.ALIGN_CENTER; break;
            // An unknown alignment leaves the alignment null after passing the value to xi0.y.
            default: xi0.y("Unknown textAlignment: ", this.textAlignment, "WebvttCueParser"); break;
        }
        cue.textAlignment = alignment;
        cue.line = adjustedLine;
        cue.lineType = adjustedLineType;
        cue.lineAnchor = this.lineAnchor;
        cue.position = adjustedPosition;
        cue.positionAnchor = adjustedPositionAnchor;
        float adjustedSize = this.size;
        // The size is capped by the room left beside the anchored position.
        switch (adjustedPositionAnchor) {
            case Cue_ANCHOR_TYPE_START:
                // A start anchor leaves the room to its right; a position of 0.3 allows a size of
                // 0.7.
                adjustedPosition = 1f - adjustedPosition;
                break;
            case Cue_ANCHOR_TYPE_MIDDLE:
                // A middle anchor allows twice the distance to the nearer edge; 0.3 gives 0.6 and
                // 0.8 gives 0.4.
                if (adjustedPosition <= 0.5f) {
                    adjustedPosition *= 2;
                } else {
                    adjustedPosition = (1f - adjustedPosition) * 2;
                }
                break;
            case Cue_ANCHOR_TYPE_END:
                // An end anchor leaves the room to its left, which equals the position itself; 0.3
                // allows 0.3.
                break;
            default:
                // An unknown anchor is an IllegalStateException.
                Failures.failState(String.valueOf(adjustedPositionAnchor));
                return null;
        }
        // For example, size 1 with a middle anchor at 0.25 gives 0.5.
        cue.size = Math.min(adjustedSize, adjustedPosition);
        cue.width = this.width;
        CharSequence cueText = this.text;
        // When text is present, any image on the cue is cleared; a null text leaves both fields as
        // constructed.
        if (cueText != null) {
            cue.text = cueText;
            cue.image = null;
        }
        return cue;
    }

    public static final float Cue_DIMEN_UNSET = -3.4028234663852886E38f;
    public static final float Cue_DEFAULT_LINE = 1F;
    public static final float Cue_DEFAULT_POSITION = 0.5F;
    public static final float Cue_DEFAULT_SIZE = 1F;

    /**
     * Integer.MIN_VALUE marks int fields that were never set.
     */
    static final int Cue_TYPE_UNSET = Integer.MIN_VALUE;

    public static final int Cue_ANCHOR_TYPE_START = 0;
    public static final int Cue_ANCHOR_TYPE_MIDDLE = 1;
    public static final int Cue_ANCHOR_TYPE_END = 2;

    public static final int Cue_ALIGNMENT_START = 1;
    public static final int Cue_ALIGNMENT_CENTER = 2;
    public static final int Cue_ALIGNMENT_END = 3;
    public static final int Cue_ALIGNMENT_LEFT = 4;
    public static final int Cue_ALIGNMENT_RIGHT = 5;

    public static final int Cue_LINE_TYPE_FRACTION = 0;
    public static final int Cue_LINE_TYPE_NUMBER = 1;

    private static final int Cue_DEFAULT_LINE_TYPE = Cue_LINE_TYPE_NUMBER;
    private static final int Cue_DEFAULT_LINE_ANCHOR = Cue_ANCHOR_TYPE_START;
    private static final int Cue_DEFAULT_TEXT_ALIGNMENT = Cue_ALIGNMENT_CENTER;

}
