package unnamed;

import android.os.Looper;

/**
 * Stand-in for Media3's TextRenderer: subtitles go to the text output on the given looper.
 */
public final class TextRenderer2 extends BaseRenderer {
    public final RendererOutput output;
    public final Looper outputLooper;

    public TextRenderer2(RendererOutput output, Looper outputLooper) {
        super(3);
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
