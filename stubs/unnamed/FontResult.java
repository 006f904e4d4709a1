package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for AndroidX core fonts: the typeface decoded from a FontBuffer.
 */
public final class FontResult {
    public final Typeface typeface;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
    }
}
