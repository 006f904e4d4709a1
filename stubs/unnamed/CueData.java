package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Stand-in for Media3's Cue.Builder: the text or image of a subtitle cue and where it goes on
 * screen; WebvttCueBuilder fills it. Unset dimensions are -Float.MAX_VALUE, unset types
 * Integer.MIN_VALUE.
 */
public final class CueData {
    public CharSequence text;
    public Bitmap image;
    public Layout.Alignment textAlignment;
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -Float.MAX_VALUE;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = -Float.MAX_VALUE;
    // Cue.verticalType in the Builder's place of the width; Integer.MIN_VALUE for horizontal text.
    public int width = Integer.MIN_VALUE;
}
