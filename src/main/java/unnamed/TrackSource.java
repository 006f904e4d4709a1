/*
 * Gives access to blocks by index, plus the current position and whether the source is empty or
 * closed.
 */
package unnamed;

public interface TrackSource {
    public boolean isEmpty();

    public boolean isClosed();

    public DownloadPair getBlockAt(long blockIndex);

    public long getPosition();
}
