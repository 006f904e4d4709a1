/*
 * Checks that MediaDataSource reads a WebDAV video over HTTP with Basic authentication. A JDK
 * HttpServer on a free loopback port answers every path under /dav/. It returns the fixed 20-byte
 * movie only when the Authorization header matches the expected credentials, and otherwise sends a
 * bodiless 401. source() registers a webdav MediaSource in a VideoLibrary, builds the data source
 * from the library's sources and collects every length the data source reports into a list. The
 * test opens, reads to the end and closes, then repeats the open with a bad password.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: a WebDAV video plays through MediaDataSource with the source's Basic credentials. */
@RunWith(RobolectricTestRunner.class)
public class WebDavPlaybackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final byte[] movie = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
    /**
     * Set by serve and stopped after each test, so the port is released even when an assertion
     * fails.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String serve() throws Exception {
        String expected = "Basic " + Base64.encodeToString("nova:secret".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // Port 0 lets the OS pick a free port, which is read back into the returned root URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dav/", exchange -> {
            boolean allowed = expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
            exchange.getResponseHeaders().add("Content-Type", allowed ? "video/x-matroska" : "text/plain");
            // A length of -1 tells HttpServer there is no body, so the 401 carries none.
            exchange.sendResponseHeaders(allowed ? 200 : 401, allowed ? movie.length : -1);
            if (allowed) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(movie);
                }
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
    }

    /**
     * lengths receives each value the data source passes to its callback; the test expects exactly
     * one value, the movie's length.
     */
    private MediaDataSource source(String root, String password, String videoUri, List<Object> lengths) {
        VideoLibrary library = new VideoLibrary(context);
        // The source's root is the server URL, so the video URI built by the test falls under it.
        // The user and password here are what end up in the header the server compares.
        library.saveSource(new MediaSource("dav", "NAS", root, "webdav", "nova", password, ""));
        Episode video = new Episode("v1", "Movie", videoUri, "dav", "dav", Collections.<String, String>emptyMap(),
                null, 16 | 32 | 16384);
        // As DataSourceFactory builds it for the player: the library's sources and the video.
        return new MediaDataSource(context, library.getSources(), video, (Action1) length -> {
            lengths.add(length);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void webDavVideoIsReadWithBasicAuthAndReportsItsLength() throws Exception {
        String root = serve();
        String videoUri = root + "movies/Movie.mkv";
        List<Object> lengths = new ArrayList<>();
        MediaDataSource dataSource = source(root, "secret", videoUri, lengths);
        // open returns the byte count, here the 20 bytes the server declared.
        assertEquals(movie.length, dataSource.open(new DataSpec(Uri.parse(videoUri), 1, null, 0, 0, -1, null, 0)));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[8];
        int n;
        // Reads in 8-byte chunks, giving 8, 8 and then 4 bytes, until read returns 0 or less.
        while ((n = dataSource.read(buffer, 0, buffer.length)) > 0) {
            read.write(buffer, 0, n);
        }
        dataSource.close();
        assertArrayEquals(movie, read.toByteArray());
        assertEquals(List.of((long) movie.length), lengths);

        // A wrong password is refused by the server and fails the open.
        MediaDataSource refused = source(root, "wrong", videoUri, new ArrayList<>());
        // The refusal surfaces as an HttpSourceException that carries the server's status code.
        HttpSourceException error = assertThrows(HttpSourceException.class,
                () -> refused.open(new DataSpec(Uri.parse(videoUri), 1, null, 0, 0, -1, null, 0)));
        assertEquals(401, error.responseCode);
    }
}
