package unnamed;

/**
 * Stand-in for Media3's MP4 Track: one track of a file, its type (C.TRACK_TYPE_*: 1 audio,
 * 2 video, 3 text) and its format; a ChunkIndex (sample table) and a CodecTrackInfo belong to it.
 */
public final class MediaTrack {
    public final int trackType;
    public final DescriptorExtra format;

    public MediaTrack(int trackType, DescriptorExtra format) {
        this.trackType = trackType;
        this.format = format;
    }
}
