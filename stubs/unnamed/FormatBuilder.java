package unnamed;

/**
 * Stand-in for Media3's Format.Builder: the values of a track format, set one by one and then
 * fixed in a DescriptorExtra. Unset numbers keep -1 (Format.NO_VALUE).
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public MetadataList metadata;
    // DRM scheme data of protected content; null for clear streams.
    public Object drmInitData;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int width = -1;
    public int height = -1;
    public int sampleRate = -1;
    public int channelCount = -1;
    /** Platform channel mask; -1 means it follows from channelCount. */
    public int channelMask = -1;
    /** Added to sample times; Long.MAX_VALUE (OFFSET_SAMPLE_RELATIVE) means times are absolute. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    // Labels in several languages (Format.labels); empty unless set.
    public TableLoader labels = FrozenList.EMPTY;
    // C.SELECTION_FLAG_* bits; none unless set.
    public int selectionFlags;
    public float frameRate = -1.0F;
    // C.STEREO_MODE_*; -1 when unknown.
    public int stereoMode = -1;
    public ColorInfo colorInfo;

    public FormatBuilder() {
    }

    /** A builder holding the values of format, to change some of them. */
    public FormatBuilder(DescriptorExtra format) {
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.drmInitData = format.drmInitData;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.width = format.width;
        this.height = format.height;
        this.sampleRate = format.sampleRate;
        this.channelCount = format.channelCount;
        this.channelMask = format.channelMask;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.labels = format.labels;
        this.selectionFlags = format.selectionFlags;
        this.frameRate = format.frameRate;
        this.stereoMode = format.stereoPacking;
        this.colorInfo = format.colorInfo;
    }

    public final DescriptorExtra build() {
        return new DescriptorExtra(this);
    }
}
