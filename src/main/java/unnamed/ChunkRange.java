package unnamed;

/**
 * Which chunks to emit: from start (C.TIME_UNSET for all), and with outputAll the ones before
 * start too, after the others.
 */
public final class ChunkRange {
    public final long start;
    public final boolean outputAll;

    public ChunkRange(long start, boolean outputAll) {
        this.start = start;
        this.outputAll = outputAll;
    }
}
