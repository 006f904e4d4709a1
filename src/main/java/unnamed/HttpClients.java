package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The HTTP clients the player streams with: one for streams from the network and one for the
 * local torrent server, which may hold a read while it buffers pieces.
 */
public final class HttpClients {
    public static final RequestConfig standard;
    public static final RequestConfig torrent;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setConnectTimeout(15L, TimeUnit.SECONDS);
        builder.setReadTimeout(20L);
        standard = new RequestConfig(builder);
        HttpClientBuilder torrentBuilder = new HttpClientBuilder();
        torrentBuilder.setConnectTimeout(8L, TimeUnit.SECONDS);
        torrentBuilder.setReadTimeout(60L);
        torrent = new RequestConfig(torrentBuilder);
    }

    private HttpClients() {
    }
}
