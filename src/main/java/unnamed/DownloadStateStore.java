/*
 * Keeps one process-wide download state in a state flow and mirrors it as a JSON string under a
 * single key in private shared preferences. restoreState loads the saved JSON once per process and
 * turns a state that was still active into an interrupted one with a message. It then publishes
 * the result and rewrites storage if anything changed. updateIfMatching, and updateJobState
 * through it, change the state only when the current job id matches, saving before publishing.
 * restoreState and updateIfMatching both hold the singleton's lock.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class DownloadStateStore {
    private static final String PREFS_NAME = "nova_download";
    private static final String STATE_KEY = "state";
    /**
     * restored is set at the start of the first restoreState call, even if reading then fails, so
     * every later call returns at once.
     */
    public static boolean restored;
    public static final DownloadStateStore INSTANCE = new DownloadStateStore();
    /**
     * The flow starts from the default state and holds it until restoreState publishes the saved
     * one.
     */
    public static final StateFlowImpl stateFlow = ServiceLauncher.createStateFlow(new TorrentDownloadState(null, null, null, null, null, null, false, 2047));
    public static final FlowValueWrapper stateHolder = new FlowValueWrapper(stateFlow);

    public static FlowValueWrapper getStateHolder() {
        return stateHolder;
    }

    public static boolean saveState(Context context, TorrentDownloadState torrentState, boolean synchronous) {
        Object result;
        try {
            // Each field goes under a fixed key that restoreState reads back, so renaming a key
            // here must be matched there. status is stored by its enum name.
            JSONObject jSONObjectPut = new JSONObject().put("status", torrentState.status.name()).put("jobId", torrentState.jobId).put("filename", torrentState.filename).put("bytes", torrentState.bytesDownloaded).put("total", torrentState.totalBytes).put("error", torrentState.error).put("resultUri", torrentState.resultUri).put("partialUri", torrentState.partialUri).put("partialName", torrentState.partialName).put("partialTreeUri", torrentState.partialTreeUri).put("verified", torrentState.verified);
            SharedPreferences.Editor editorPutString = context.getSharedPreferences(PREFS_NAME, 0).edit().putString(STATE_KEY, jSONObjectPut.toString());
            boolean committed;
            // commit blocks and reports whether the write reached storage. apply only queues the
            // write, and it is counted as success.
            if (synchronous) {
                committed = editorPutString.commit();
            } else {
                editorPutString.apply();
                committed = true;
            }
            result = committed;
        } catch (Throwable th) {
            // Any failure, whether from building the JSON or from the preferences, becomes a
            // Result.Failure that the return turns into false, so callers never see an exception.
            result = new Result.Failure(th);
        }
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    public static void updateJobState(Context context, String jobId, Function1 update) {
        INSTANCE.updateIfMatching(context, jobId, true, update);
    }

    public final synchronized void restoreState(Context context) {
        if (restored) {
            return;
        }
        restored = true;
        Object result;
        try {
            String string = context.getSharedPreferences(PREFS_NAME, 0).getString(STATE_KEY, null);
            // When nothing has been saved yet, the state starts from the default.
            if (string == null) {
                result = new TorrentDownloadState(null, null, null, null, null, null, false, 2047);
            } else {
                JSONObject jSONObject = new JSONObject(string);
                String statusName = jSONObject.optString("status", "IDLE");
                // A missing status is read as "IDLE". An unknown name makes valueOf throw, and the
                // catch below then takes the interrupted fallback.
                DownloadState status = DownloadState.valueOf(statusName);
                String jobId = jSONObject.optString("jobId");
                String filename = jSONObject.optString("filename");
                long storedBytes = jSONObject.optLong("bytes");
                // Negative stored counts are clamped, so a stored bytes value of -5 is read as 0,
                // and the same holds for total.
                long bytes = storedBytes < 0L ? 0L : storedBytes;
                long storedTotal = jSONObject.optLong("total");
                long total = storedTotal >= 0L ? storedTotal : 0L;
                String error = jSONObject.optString("error");
                String resultUri = jSONObject.optString("resultUri");
                String partialUri = jSONObject.optString("partialUri");
                String partialName = jSONObject.optString("partialName");
                String partialTreeUri = jSONObject.optString("partialTreeUri");
                boolean verified = jSONObject.optBoolean("verified");
                result = new TorrentDownloadState(status, jobId, filename, bytes, total, error, resultUri, partialUri, partialName, partialTreeUri, verified);
            }
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Any failure while reading or parsing is replaced by an INTERRUPTED state with its other
        // fields left at their defaults.
        if (ResultUtils.exceptionOrNull(result) != null) {
            result = new TorrentDownloadState(DownloadState.INTERRUPTED, null, null, null, null, null, false, 2014);
        }
        TorrentDownloadState torrentState = (TorrentDownloadState) result;
        TorrentDownloadState normalized;
        // A state that is still active cannot be running in a fresh process. It becomes
        // INTERRUPTED with both byte counts set to zero and the uri fields cleared, and verified
        // chooses which of the two messages is stored.
        if (torrentState.isActive()) {
            normalized = TorrentDownloadState.copy(torrentState, DownloadState.INTERRUPTED, null, 0L, 0L,
                    torrentState.verified
                    ? "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u0430 \u043f\u0440\u0438 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0438. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0433\u043e\u0442\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b \u0438\u043b\u0438 .part \u0432 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0439 \u043f\u0430\u043f\u043a\u0435."
                    : "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u0435\u0440\u0432\u0430\u043d\u0430 \u0441\u0438\u0441\u0442\u0435\u043c\u043e\u0439. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u0435\u0451; \u043d\u0435\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d\u043d\u044b\u0439 .part \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0451\u043d \u043f\u0435\u0440\u0435\u0434 \u043d\u043e\u0432\u043e\u0439 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u043e\u0439.",
                    null, null, null, null, false, 2014);
        } else {
            normalized = torrentState;
        }
        // Publishes the restored value; updateState with no expected value always writes (restore
        // runs once per process, before any download of this process).
        stateFlow.updateState(null, normalized);
        // Storage is rewritten synchronously only when normalization changed the state, so
        // restoring a finished or idle state writes nothing.
        if (!normalized.equals(torrentState)) {
            saveState(context, normalized, true);
        }
    }

    public final boolean updateIfMatching(Context context, String jobId, boolean synchronous, Function1 update) {
        synchronized (this) {
            TorrentDownloadState value = (TorrentDownloadState) stateFlow.getValue();
            // A call whose jobId differs from the current job's id changes nothing and returns
            // false.
            if (Equality.areEqual(value.jobId, jobId)) {
                TorrentDownloadState updated = (TorrentDownloadState) update.invoke(value);
                // The state is saved before it is published. The return value reports the save,
                // but the flow is updated even when saving failed.
                boolean saved = saveState(context, updated, synchronous);
                stateFlow.setValue(updated);
                return saved;
            }
        }
        return false;
    }
}
