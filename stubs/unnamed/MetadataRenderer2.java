package unnamed;

import android.os.Looper;

/**
 * Stand-in for Media3's MetadataRenderer: stream metadata goes to the metadata output on the
 * given looper.
 */
public final class MetadataRenderer2 extends BaseRenderer {
    public final RendererOutput output;
    public final Looper outputLooper;

    public MetadataRenderer2(RendererOutput output, Looper outputLooper) {
        super(5);
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
