/*
 * Serves an M3U playlist from a local HttpServer and opens its link in MainActivity as an
 * ACTION_VIEW intent. It checks that the activity hands on to LauncherActivity's library section
 * and that VideoLibrary holds a playlist source with one video per entry. The handler reads the
 * playlist text on every request, so the test can swap it and open the link again. This checks
 * that a favorite on a channel still listed is kept and that the entry no longer listed is
 * dropped.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.MainActivity;

/** Job 6: an IPTV playlist link opened in the app is read over HTTP and its channels become library videos. */
@RunWith(RobolectricTestRunner.class)
public class IptvPlaylistTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread assigns it.
     */
    private volatile String playlist;

    /**
     * Frees the bound port after each test.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the link as another app hands it on, and returns the activity the entry starts. */
    private Intent view(String link) throws InterruptedException {
        // Waits up to 500 rounds of 10 ms for MainActivity to finish, draining the looper each
        // time, then returns the next activity it started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        for (int i = 0; i < 500 && !main.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void playlistLinkImportsChannelsWithGroupsHeadersAndLiveMarks() throws Exception {
        // Port 0 picks a free loopback port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = playlist.getBytes(StandardCharsets.UTF_8);
            // The length is that of the UTF-8 bytes, so the leading byte order mark counts too.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/iptv/";
        // Saved by an editor that starts the file with a byte order mark.
        playlist = "\uFEFF#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"one\" group-title=\"News, World\",Channel One\n"
                + "#EXTVLCOPT:http-user-agent=NovaTV/1.0\n"
                + "#EXTVLCOPT:http-referrer=http://ref.example/\n"
                + "hls/one.m3u8?token=a\n"
                + "#EXTINF:5400,Film\n"
                + "http://cdn.example/film.mp4\n";
        // The link sits under /iptv/, so relative entries resolve under base.
        Intent launcher = view(base + "list.m3u");
        assertEquals("uz.vidda.novamedia.launcher.LauncherActivity", launcher.getComponent().getClassName());
        assertEquals("library", launcher.getStringExtra("nova.section"));

        VideoLibrary library = new VideoLibrary(context);
        MediaSource source = library.getSources().get(0);
        assertEquals("playlist", source.kind);
        ArrayList<Episode> videos = library.getVideos();
        assertEquals(2, videos.size());
        // The -1-duration entry is expected to be live, and the one with duration 5400 is not.
        Episode channel = videos.get(0);
        assertEquals("Channel One", channel.title);
        // A relative entry resolves against the playlist's folder.
        assertEquals(base + "hls/one.m3u8?token=a", channel.uri);
        assertTrue(channel.isLive);
        // groupKey joins the source id and the group title with a colon, and the comma inside the
        // quoted title is kept.
        assertEquals(source.id + ":News, World", channel.groupKey);
        // The #EXTVLCOPT http-user-agent and http-referrer lines become User-Agent and Referer
        // headers.
        assertEquals(Map.of("User-Agent", "NovaTV/1.0", "Referer", "http://ref.example/"), channel.headers);
        assertFalse(videos.get(1).isLive);
        assertTrue(videos.get(1).headers.isEmpty());

        // Opening it again keeps the marks of channels still listed and drops the ones gone.
        library.toggleFavorite(channel.id);
        playlist = "#EXTM3U\n#EXTINF:-1 group-title=\"News, World\",Channel One\nhls/one.m3u8?token=a\n";
        // The new playlist lists only Channel One, without tvg-id or a byte order mark, yet the
        // favorite set earlier survives.
        view(base + "list.m3u");
        videos = library.getVideos();
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).favorite);
    }
}
