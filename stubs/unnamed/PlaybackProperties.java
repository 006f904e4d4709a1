/*
 * Holds the uri to play; unlike Media3's LocalConfiguration, it has no customCacheKey or tag.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for Media3's MediaItem.LocalConfiguration: the uri to play and what goes with it.
 */
public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final TableLoader subtitleConfigurations;
    public final long imageDurationMs;

    public PlaybackProperties(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
            TableLoader subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
