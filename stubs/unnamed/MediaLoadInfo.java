package unnamed;

/**
 * Stand-in for Media3's MediaLoadData: what a load of media data was for (data type, track type
 * and format, media time range).
 */
public final class MediaLoadInfo {
    public final int dataType;
    public final int trackType;
    public final DescriptorExtra trackFormat;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadInfo(int dataType, int trackType, DescriptorExtra trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
