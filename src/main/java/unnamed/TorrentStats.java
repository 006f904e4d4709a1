package unnamed;

import java.util.Locale;

/**
 * One poll of a torrent's statistics from TorrServer; counts and sizes are never negative.
 */
public final class TorrentStats {
    public final int activePeers;
    public final int connectedSeeders;
    /** Bytes per second. */
    public final double downloadSpeed;
    public final long loadedSize;
    public final long preloadedBytes;
    /** The preload target in bytes; 0 when the server is not preloading. */
    public final long preloadSize;

    public TorrentStats(int activePeers, int connectedSeeders, double downloadSpeed, long loadedSize,
            long preloadedBytes, long preloadSize) {
        this.activePeers = activePeers;
        this.connectedSeeders = connectedSeeders;
        this.downloadSpeed = downloadSpeed;
        this.loadedSize = loadedSize;
        this.preloadedBytes = preloadedBytes;
        this.preloadSize = preloadSize;
    }

    /**
     * One line for the waiting screen: peers, seeders and speed, then the preload progress while
     * the server preloads, else the amount loaded. Example: "Пиры: 12 · сиды: 5 · 1.5 МБ/с ·
     * предзагрузка 40%".
     */
    public final String getSummary() {
        StringBuilder text = new StringBuilder();
        text.append("Пиры: ").append(this.activePeers).append(" · сиды: ").append(this.connectedSeeders);
        text.append(" · ").append(String.format(Locale.US, "%.1f МБ/с", this.downloadSpeed / 1048576.0));
        if (this.preloadSize > 0L) {
            long percent = Math.min(100L, this.preloadedBytes * 100L / this.preloadSize);
            text.append(" · предзагрузка ").append(percent).append('%');
        } else if (this.loadedSize > 0L) {
            text.append(" · загружено ").append(this.loadedSize / 1048576L).append(" МБ");
        }
        return text.toString();
    }

    @Override
    public final String toString() {
        return "TorrentStats(activePeers=" + this.activePeers + ", connectedSeeders=" + this.connectedSeeders
                + ", downloadSpeed=" + this.downloadSpeed + ", loadedSize=" + this.loadedSize
                + ", preloadedBytes=" + this.preloadedBytes + ", preloadSize=" + this.preloadSize + ")";
    }
}
