package unnamed;

import java.util.Objects;

/**
 * Stand-in for Media3's Format: what a track holds (MIME types, codecs, bitrates, video size,
 * audio layout). Made from a FormatBuilder; -1 (Format.NO_VALUE) marks an unknown number.
 */
public final class DescriptorExtra {
    public final String id;
    public final String label;
    public final String language;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final MetadataList metadata;
    // DRM scheme data of protected content; null for clear streams.
    public final Object drmInitData;
    public final int averageBitrate;
    public final int peakBitrate;
    /** The average bitrate if known, else the peak one. */
    public final int bitrate;
    public final int width;
    public final int height;
    public final int sampleRate;
    public final int channelCount;
    /** Platform channel mask; -1 means it is derived from channelCount. */
    public final int channelMask;
    public final long subsampleOffsetUs;
    // FormatLabel entries (Format.labels).
    public final TableLoader labels;
    // C.SELECTION_FLAG_* bits (1 default, 2 forced, 4 autoselect).
    public final int selectionFlags;
    public final float frameRate;
    public final int stereoPacking;
    // Colour space, range and transfer of a video track; null when unknown.
    public final ColorInfo colorInfo;

    public DescriptorExtra(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.drmInitData = builder.drmInitData;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.bitrate = builder.averageBitrate != -1 ? builder.averageBitrate : builder.peakBitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.channelMask = builder.channelMask;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.labels = builder.labels;
        this.selectionFlags = builder.selectionFlags;
        this.frameRate = builder.frameRate;
        this.stereoPacking = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
    }

    public final FormatBuilder buildUpon() {
        return new FormatBuilder(this);
    }

    /**
     * Media3's withManifestFormatInfo: this sample format with what the manifest knows filled in:
     * its id, its label, its language for audio and text, bitrates and a single codec missing
     * here, a video frame rate missing here, its selection flags and DRM data, and its metadata
     * ahead of this one's.
     */
    public final DescriptorExtra mergeWith(DescriptorExtra manifest) {
        if (this == manifest) {
            return this;
        }
        String mime = this.sampleMimeType == null ? "" : this.sampleMimeType;
        boolean video = mime.startsWith("video/");
        boolean audioOrText = mime.startsWith("audio/") || mime.startsWith("text/") || mime.equals("application/x-subrip")
                || mime.equals("application/ttml+xml") || mime.equals("application/x-mp4-vtt") || mime.startsWith("application/cea-");
        FormatBuilder builder = buildUpon();
        builder.id = manifest.id;
        if (manifest.label != null) {
            builder.label = manifest.label;
            builder.labels = manifest.labels;
        }
        if (audioOrText && manifest.language != null) {
            builder.language = manifest.language;
        }
        if (this.averageBitrate == -1) {
            builder.averageBitrate = manifest.averageBitrate;
        }
        if (this.peakBitrate == -1) {
            builder.peakBitrate = manifest.peakBitrate;
        }
        // Media3 picks the manifest codec of this track's type; here only an unambiguous one is taken.
        if (this.codecs == null && manifest.codecs != null && manifest.codecs.indexOf(',') < 0) {
            builder.codecs = manifest.codecs;
        }
        if (manifest.metadata != null) {
            builder.metadata = this.metadata == null ? manifest.metadata : manifest.metadata.copyWithAppended(this.metadata.entries);
        }
        if (video && this.frameRate == -1.0F) {
            builder.frameRate = manifest.frameRate;
        }
        builder.selectionFlags = this.selectionFlags | manifest.selectionFlags;
        if (manifest.drmInitData != null) {
            builder.drmInitData = manifest.drmInitData;
        }
        return new DescriptorExtra(builder);
    }

    /** The same as buildUpon, as other callers name it. */
    public final FormatBuilder toBuilder() {
        return new FormatBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptorExtra)) {
            return false;
        }
        DescriptorExtra o = (DescriptorExtra) obj;
        return this.averageBitrate == o.averageBitrate && this.peakBitrate == o.peakBitrate && this.width == o.width
                && this.height == o.height && this.sampleRate == o.sampleRate && this.channelCount == o.channelCount
                && this.channelMask == o.channelMask && this.subsampleOffsetUs == o.subsampleOffsetUs
                && Objects.equals(this.id, o.id) && Objects.equals(this.label, o.label) && Objects.equals(this.language, o.language)
                && Objects.equals(this.containerMimeType, o.containerMimeType) && Objects.equals(this.sampleMimeType, o.sampleMimeType)
                && Objects.equals(this.codecs, o.codecs) && Objects.equals(this.metadata, o.metadata);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.label, this.language, this.containerMimeType, this.sampleMimeType, this.codecs, this.metadata,
                this.averageBitrate, this.peakBitrate, this.width, this.height, this.sampleRate, this.channelCount, this.channelMask,
                this.subsampleOffsetUs);
    }

    @Override
    public final String toString() {
        return "Format(" + this.id + ", " + this.label + ", " + this.containerMimeType + ", " + this.sampleMimeType + ", " + this.codecs
                + ", " + this.bitrate + ", " + this.language + ", [" + this.width + ", " + this.height + "], [" + this.channelCount
                + ", " + this.sampleRate + "])";
    }
}
