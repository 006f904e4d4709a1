package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the player's video renderer (Media3's MediaCodecVideoRenderer): it reports to the
 * video output and tells the Dolby Vision pipeline state (DvSession) what it decodes.
 */
public final class VideoRenderer2 extends BaseRenderer {
    public final Context context;
    public final CodecSelector codecSelector;
    public final Handler eventHandler;
    public final RendererOutput output;
    public final DvSession dvSession;

    public VideoRenderer2(Context context, CodecSelector codecSelector, Handler eventHandler, RendererOutput output, DvSession dvSession) {
        super(2);
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.output = output;
        this.dvSession = dvSession;
    }
}
