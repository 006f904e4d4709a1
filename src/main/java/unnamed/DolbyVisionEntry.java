package unnamed;

/**
 * Metadata entry that DolbyTsParser adds to an HEVC track's format once its RPUs check out as
 * Dolby Vision: profile is the one its RPUs name (only 7 is accepted there).
 */
public final class DolbyVisionEntry implements MetadataEntry {
    public final int profile;

    public DolbyVisionEntry(int profile) {
        this.profile = profile;
    }

    // Equal entries keep the format equal, so it is not sent again with every frame.
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DolbyVisionEntry && ((DolbyVisionEntry) obj).profile == this.profile;
    }

    @Override
    public final int hashCode() {
        return this.profile;
    }

    @Override
    public final String toString() {
        return "DolbyVision: profile=" + this.profile;
    }
}
