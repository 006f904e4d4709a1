/*
 * Seeds the "nova_download" preferences with a job saved while DOWNLOADING, at 500 of 1000 bytes.
 * restoreState should turn it into INTERRUPTED with an error message and publish it on stateFlow.
 * It should also write the new status back to the preferences, while updateIfMatching refuses a
 * job id other than the saved one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadStateStoreTest {

    @Test
    public void aDownloadStillRunningAtRestoreBecomesInterruptedAndIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("nova_download", 0);
        // commit writes synchronously, so restoreState reads this JSON.
        prefs.edit().putString("state", new JSONObject().put("status", "DOWNLOADING").put("jobId", "job1")
                .put("filename", "film.mkv").put("bytes", 500).put("total", 1000).put("verified", false).toString()).commit();
        DownloadStateStore.INSTANCE.restoreState(context);
        TorrentDownloadState state = (TorrentDownloadState) DownloadStateStore.stateFlow.getValue();
        assertEquals(DownloadState.INTERRUPTED, state.status);
        assertEquals("job1", state.jobId);
        assertTrue(state.error.startsWith("Загрузка прервана системой"));
        // The saved copy is re-read from the preferences to show that the new status was
        // persisted.
        assertEquals("INTERRUPTED", new JSONObject(prefs.getString("state", "{}")).getString("status"));
        // Only the job that the update names is changed.
        assertEquals(false, DownloadStateStore.INSTANCE.updateIfMatching(context, "other", true, current -> current));
    }
}
