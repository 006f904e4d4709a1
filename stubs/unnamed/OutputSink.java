package unnamed;

/**
 * Stand-in for Media3's TsPayloadReader.TrackIdGenerator as readers receive it on init: each
 * generateNewId gives the next track id (firstTrackId, then trackIdIncrement apart); validate
 * throws when no id was generated yet.
 */
public final class OutputSink {
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = -1;

    public OutputSink() {
        this(0, 1);
    }

    public OutputSink(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        this.trackId = this.trackId == -1 ? this.firstTrackId : this.trackId + this.trackIdIncrement;
    }

    public void validate() {
        if (this.trackId == -1) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
