package unnamed;

/**
 * Position of polled work on the player clock (microseconds), plus a fixed offset added when the
 * work is advanced.
 */
public final class Progress {
    public long position;
    public long offset;
    /** Bytes saved so far by a torrent file download; its state mappers copy it into the job state. */
    public long bytes;

    /** The clock's time now, never earlier than the previous position. */
    public static long update(PlayerClock clock, long previous) {
        return Math.max(previous, clock.elapsedRealtime() * 1000L);
    }
}
