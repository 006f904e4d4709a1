package unnamed;

/**
 * Stand-in for Media3's CueGroup: the subtitle cues on screen and the time they belong to.
 */
public final class PlayerMetadata {
    public static final PlayerMetadata EMPTY_AT_ZERO = new PlayerMetadata(FrozenList.EMPTY, 0L);

    public final TableLoader cues;
    public final long presentationTimeUs;

    public PlayerMetadata(TableLoader cues) {
        this(cues, -9223372036854775807L);
    }

    public PlayerMetadata(TableLoader cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
