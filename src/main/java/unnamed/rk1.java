package unnamed;

/**
 * Shrunk name of a seek map that wraps a chunk index a and answers from it.
 */
public final class rk1 implements TrackSource {
    public final kr a;

    public rk1(kr a) {
        this.a = a;
    }

    @Override
    public boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public boolean isClosed() {
        return this.a.isClosed();
    }

    @Override
    public DownloadPair getBlockAt(long blockIndex) {
        return this.a.getBlockAt(blockIndex);
    }

    @Override
    public long getPosition() {
        return this.a.getPosition();
    }
}
