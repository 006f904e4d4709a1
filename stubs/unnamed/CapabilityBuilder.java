package unnamed;

import android.content.Context;

/**
 * Stand-in for Media3's AudioTrackAudioOutputProvider.Builder: the context, the audio
 * capabilities read from it (cached, none when there is no context), the offload support
 * provider (factory) and the track buffer size provider (provider).
 */
public final class CapabilityBuilder {
    public final Context context;
    public Object cached;
    public OffloadSupportProbe factory;
    public PlaybackOptions provider;

    public CapabilityBuilder(Context context) {
        this.context = context;
    }
}
