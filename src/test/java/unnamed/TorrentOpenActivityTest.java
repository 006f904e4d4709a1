/*
 * Opens a magnet link through TorrentOpenActivity against a FakeTorrServer that answers every
 * request with the same two-file torrent. It checks the add request, the player launch, the
 * library entry and the service start, in that order.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.media.NovaPlayerActivity;
import uz.vidda.novamedia.torrent.TorrentOpenActivity;
import uz.vidda.novamedia.torrent.TorrentService;

@RunWith(RobolectricTestRunner.class)
public class TorrentOpenActivityTest {
    /**
     * 40 hex characters, the length of a BitTorrent info-hash.
     */
    private static final String HASH = "0123456789abcdef0123456789abcdef01234567";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 17: a magnet link handed to the app is added to TorrServer and its only video opens in the player. */
    @Test(timeout = 60000)
    public void magnetWithOneVideoOpensItInThePlayer() throws Exception {
        // The reply to any request: file 1 is an mkv of 1000 bytes and file 2 a small text file,
        // so only file 1 can be picked as the video.
        String torrent = "{\"hash\":\"" + HASH + "\",\"title\":\"Film\",\"file_stats\":["
                + "{\"id\":1,\"path\":\"Film/film.mkv\",\"length\":1000},{\"id\":2,\"path\":\"Film/info.txt\",\"length\":9}]}";
        try (FakeTorrServer server = new FakeTorrServer(app, body -> torrent)) {
            String magnet = "magnet:?xt=urn:btih:" + HASH + "&dn=Film";
            TorrentOpenActivity activity = Robolectric.buildActivity(TorrentOpenActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(magnet))).setup().get();

            // "/torrents " is 10 characters, so substring(10) leaves the JSON of the add request.
            JSONObject add = new JSONObject(server.await("/torrents {\"action\":\"add\"").substring(10));
            assertEquals(magnet, add.getString("link"));
            assertTrue(add.getBoolean("save_to_db"));
            Intent player = null;
            // Polls for up to 500 × 20 ms, about 10 s, idling the main looper so that work handed
            // back from the add can start the player.
            for (int i = 0; i < 500 && player == null; i++) {
                ShadowLooper.idleMainLooper();
                player = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(20);
            }
            assertNotNull(player);
            assertEquals(NovaPlayerActivity.class.getName(), player.getComponent().getClassName());
            String id = UUID.nameUUIDFromBytes(("torrent:" + HASH + ":1").getBytes(StandardCharsets.UTF_8)).toString();
            assertEquals(id, player.getStringExtra("video_id"));
            assertTrue(activity.isFinishing());
            // The video is in the library under the torrent's source, as a novatorrent: link.
            Episode video = new VideoLibrary(app).getVideos().get(0);
            assertEquals(id, video.id);
            // The link carries the hash, file id 1 and the file name without its "Film/" folder.
            assertEquals("novatorrent://" + HASH + "/1/film.mkv", video.uri);
            // Adding started the torrent service with the server.
            assertEquals(TorrentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
    }
}
