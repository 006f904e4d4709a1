package unnamed;

/**
 * Stand-in for Media3's TrackGroup: tracks of one type (1 audio, 2 video, 3 text) that carry the
 * same content in different formats.
 */
public final class MediaTrackGroup {
    public final String id;
    public final int type;
    public final int length;
    public final DescriptorExtra[] formats;

    public MediaTrackGroup(String id, int type, DescriptorExtra... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }
}
