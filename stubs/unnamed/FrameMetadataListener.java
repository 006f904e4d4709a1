package unnamed;

import android.media.MediaFormat;

/**
 * Stand-in for Media3's VideoFrameMetadataListener: told of each video frame just before it is
 * released to the screen.
 */
public interface FrameMetadataListener {
    void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, DescriptorExtra format, MediaFormat mediaFormat);
}
