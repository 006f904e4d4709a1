/*
 * Checks the diagnostics files under the app's media-diagnostics folder. A video pointing at a
 * file that is never written makes every load fail. The test idles the looper until the player
 * stops retrying, then reads playback-failure.json and playback-last.json. MediaAuditActivity is
 * then opened and polled until its text view reports the save, after which media-audit.json must
 * hold a decoders entry.
 */
package uz.vidda.novamedia.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Episode;
import unnamed.VideoLibrary;

@RunWith(RobolectricTestRunner.class)
public class MediaDiagnosticsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File dir = new File(context.getFilesDir(), "media-diagnostics");

    /**
     * Polls up to 250 times at 20 ms for the file, idling the main looper each time. It returns
     * the File either way, so the caller's read fails if the file never appeared.
     */
    private File await(String name) throws InterruptedException {
        File file = new File(dir, name);
        for (int i = 0; i < 250 && !file.isFile(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return file;
    }

    @Test
    public void aFailedPlaybackIsRecordedAndTheAuditScreenSavesItsReport() throws Exception {
        File gone = new File(context.getCacheDir(), "gone.mkv");
        new VideoLibrary(context).mergeVideos(Arrays.asList(
                new Episode("g", "Gone", Uri.fromFile(gone).toString(), "local", "local", null, null, 32 | 16384)));
        NovaPlayerActivity player = Robolectric.buildActivity(NovaPlayerActivity.class,
                new Intent(context, NovaPlayerActivity.class).putExtra("video_id", "g")).setup().get();
        // The missing file fails every load; once the retries (up to 5 s apart) run out the player
        // records the failure beside the last snapshot.
        for (int i = 0; i < 400 && player.player.getPlaybackState() != 1; i++) {
            Thread.sleep(5);
            // Each pass advances the looper clock by a second, so up to 400 passes cover the retry
            // delays without real waiting.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        JSONObject failure = new JSONObject(new String(Files.readAllBytes(await("playback-failure.json").toPath()), "UTF-8"));
        // The error code must be present and non-empty, and the report carries schema 1.
        assertFalse(failure.getString("errorCode").isEmpty());
        assertEquals(1, failure.getInt("schema"));
        assertTrue(await("playback-last.json").isFile());
        assertEquals(1, player.player.getPlaybackState());

        // The audit screen lists the decoders into media-audit.json beside them and says it was saved.
        MediaAuditActivity audit = Robolectric.buildActivity(MediaAuditActivity.class).setup().get();
        // The status text is taken as the first child of the activity's content frame.
        TextView text = (TextView) ((android.view.ViewGroup) audit.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 250 && !text.getText().toString().startsWith("Диагностика сохранена"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(text.getText().toString().startsWith("Диагностика сохранена"));
        File report = new File(dir, "media-audit.json");
        assertTrue(new JSONObject(new String(Files.readAllBytes(report.toPath()), "UTF-8")).has("decoders"));
    }
}
