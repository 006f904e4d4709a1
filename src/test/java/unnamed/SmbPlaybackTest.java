package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: an smb:// video is opened through jcifs-ng on the share of a library SMB source; a server
 * that hangs up reads as a network error, a video on no known share as a source error.
 */
@RunWith(RobolectricTestRunner.class)
public class SmbPlaybackTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MediaDataSource source(String videoUri) {
        Episode video = new Episode("v1", "Movie", videoUri, "", "", Collections.<String, String>emptyMap(), null, 16 | 32 | 16384);
        return new MediaDataSource(context, new VideoLibrary(context).getSources(), video, (Action1) length -> Unit.INSTANCE);
    }

    @Test
    public void smbVideoIsOpenedOnItsShareThroughJcifs() throws Exception {
        AtomicInteger connections = new AtomicInteger();
        try (ServerSocket fake = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"))) {
            Thread server = new Thread(() -> {
                while (true) {
                    try (Socket client = fake.accept()) {
                        // A server that answers nothing: the negotiation fails at once.
                        connections.incrementAndGet();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            server.setDaemon(true);
            server.start();
            String share = "smb://127.0.0.1:" + fake.getLocalPort() + "/media/";
            new VideoLibrary(context).saveSource(new MediaSource("nas", "NAS", share, "smb", "", "", ""));

            SmbSourceException error = assertThrows(SmbSourceException.class,
                    () -> source(share + "Movie.mkv").open(new DataSpec(Uri.parse(share + "Movie.mkv"), 1, null, 0, 0, -1, null, 0)));
            assertEquals(SmbErrorType.NETWORK, error.type);
            assertTrue(connections.get() > 0);

            // A share the library does not know is refused before any connection.
            String other = "smb://127.0.0.1:" + fake.getLocalPort() + "/other/Movie.mkv";
            SmbSourceException unknown = assertThrows(SmbSourceException.class,
                    () -> source(other).open(new DataSpec(Uri.parse(other), 1, null, 0, 0, -1, null, 0)));
            assertEquals(SmbErrorType.SOURCE, unknown.type);
        }
    }
}
