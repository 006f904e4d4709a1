package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for Media3's MediaCodecAudioRenderer: it decodes into its audio sink and reports to
 * the audio output.
 */
public final class AudioRenderer2 extends BaseRenderer {
    public final Context context;
    public final CodecSelector codecSelector;
    public final Handler eventHandler;
    public final RendererOutput output;
    public final MonoPipelineConfig2 audioSink;

    public AudioRenderer2(Context context, CodecSelector codecSelector, Handler eventHandler, RendererOutput output, MonoPipelineConfig2 audioSink) {
        super(1);
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventHandler = eventHandler;
        this.output = output;
        this.audioSink = audioSink;
    }
}
