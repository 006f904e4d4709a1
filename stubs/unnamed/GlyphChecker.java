package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for EmojiCompat's DefaultGlyphChecker: asks a paint whether the system font already
 * draws an emoji; one StringBuilder per thread is reused for the text.
 */
public final class GlyphChecker {
    public static final ThreadLocal builders = new ThreadLocal();
    public final Paint paint = new Paint();
}
