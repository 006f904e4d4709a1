package uz.vidda.novamedia.torrent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.DocumentsContract;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import unnamed.BoundFlag;
import unnamed.Collector2;
import unnamed.DocumentFile;
import unnamed.DownloadConfig;
import unnamed.DownloadState;
import unnamed.DownloadStateMapper;
import unnamed.DownloadStateStore;
import unnamed.Progress;
import unnamed.SnapshotThreadLocal;
import unnamed.StatusUpdateAction;
import unnamed.TorrServerManager;
import unnamed.TorrentDownloadState;
import unnamed.TorrentFile;
import unnamed.TorrentStatusUpdater;

/**
 * Foreground service that saves one file of a torrent to a folder the user picked: the file is
 * streamed from TorrServer into "name.part" in that folder and renamed to its name once every byte
 * has arrived. Progress and the outcome go to DownloadStateStore, which the download screen shows.
 */
public final class TorrentDownloadService extends Service {
    public static final String ACTION_START = "nova.torrent.download.START";
    public static final String ACTION_CANCEL = "nova.torrent.download.CANCEL";
    private static final String CHANNEL_ID = "nova-torrent-downloads";
    private static final int NOTIFICATION_ID = 8313;
    // Progress is written to the store at most this often, as each write is also saved to disk.
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    /** The service while it exists, so a stop can reach the running download. */
    public static volatile TorrentDownloadService instance;

    /** Set while a download is claimed or running; only one download runs at a time. */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    /** Set once the download is being stopped, so its end is reported as cancelled. */
    public volatile boolean stopping;

    public CoroutineScope scope;
    public Job job;
    public volatile String jobId;
    // The connection being read, closed on stop so a blocked read ends at once.
    private volatile HttpURLConnection connection;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "NovaTorr \u2014 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438", 2));
        }
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    public final Notification buildNotification(String text, int percent) {
        Intent open = new Intent().setClassName(this, "uz.vidda.novamedia.launcher.LauncherActivity")
                .putExtra("nova.section", "torrent");
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT; request codes 330 and 331 keep the
        // two intents apart.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 330, open, 201326592);
        PendingIntent cancelIntent = PendingIntent.getService(this, 331,
                new Intent(this, TorrentDownloadService.class).setAction(ACTION_CANCEL), 201326592);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        return builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("NovaTorr")
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                // Zero shows an indeterminate bar: nothing is measured before the first bytes.
                .setProgress(100, percent, percent == 0)
                .addAction(new Notification.Action.Builder(null, "\u041e\u0442\u043c\u0435\u043d\u0430", cancelIntent).build())
                .build();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_CANCEL.equals(action)) {
            stopDownload("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430", true);
            return START_NOT_STICKY;
        }
        // startForegroundService was used, so the service goes to the foreground on every start.
        startForeground(NOTIFICATION_ID, buildNotification("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438\u2026", 0));
        Job active = this.job;
        // A second start while a download runs is ignored; the caller could not claim running.
        if (active != null && active.isActive()) {
            return START_NOT_STICKY;
        }
        String job = intent != null ? intent.getStringExtra("job") : null;
        String source = intent != null ? intent.getStringExtra("source") : null;
        String tree = intent != null ? intent.getStringExtra("tree") : null;
        if (!ACTION_START.equals(action) || job == null || source == null || tree == null) {
            // A restart without the start request (the process was killed) has nothing to resume.
            if (job != null) {
                DownloadStateStore.updateJobState(this, job, new SnapshotThreadLocal(24));
            }
            finish();
            return START_NOT_STICKY;
        }
        this.jobId = job;
        this.stopping = false;
        Uri sourceUri = Uri.parse(source);
        Uri treeUri = Uri.parse(tree);
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> runDownload(sourceUri, treeUri, (Continuation) continuation));
        // Not sticky: a killed download is reported as interrupted by the store and is not resumed.
        return START_NOT_STICKY;
    }

    /**
     * Stops the running download: the state gets the message, as CANCELLED when the user asked
     * for it and as FAILED otherwise. The partial file stays in the folder.
     */
    public final void stopDownload(String message, boolean cancelled) {
        this.stopping = true;
        String job = this.jobId;
        if (job != null) {
            DownloadStateStore.updateJobState(this, job, new StatusUpdateAction(cancelled, message, 2));
        }
        HttpURLConnection open = this.connection;
        if (open != null) {
            open.disconnect();
        }
        Job active = this.job;
        if (active != null) {
            active.cancel(null);
        }
        finish();
    }

    /**
     * Downloads the torrent file that sourceUri (novatorrent://hash/index) names into treeUri.
     * It runs to its end on the IO thread and never suspends, so the continuation is only passed
     * through; the result is Unit.
     */
    public final Object runDownload(Uri sourceUri, Uri treeUri, Continuation continuation) {
        Context context = getApplicationContext();
        String job = this.jobId;
        if (job == null) {
            finish();
            return Unit.INSTANCE;
        }
        if (sourceUri == null || treeUri == null) {
            DownloadStateStore.updateJobState(context, job, new SnapshotThreadLocal(24));
            finish();
            return Unit.INSTANCE;
        }
        TorrServerManager manager = TorrServerManager.INSTANCE;
        ContentResolver resolver = context.getContentResolver();
        long registration = -1L;
        Uri partUri = null;
        // Shared with the state mappers, which read them when they run: the bytes copied so far,
        // whether the file got its name (saved), whether every byte reached the .part (fullPart),
        // and the document written (the .part, then the named file).
        Progress progress = new Progress();
        BoundFlag saved = new BoundFlag();
        BoundFlag fullPart = new BoundFlag();
        Collector2 document = new Collector2(0);
        try {
            // Starts the server if needed and loads the torrent; a manual stop is respected.
            Uri streamUri = manager.resolveStreamUri(context, sourceUri, false, true);
            TorrentFile file = manager.resolveTorrentFile(sourceUri);
            if (file == null) {
                throw new IllegalStateException("\u0424\u0430\u0439\u043b \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u0432 \u0442\u043e\u0440\u0440\u0435\u043d\u0442\u0435");
            }
            // Registered, the torrent stays on the server and keeps the watchdog from idling.
            registration = manager.registerHash(sourceUri.getHost());
            String name = fileName(file.path);
            Uri folderUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            partUri = DocumentsContract.createDocument(resolver, folderUri, "application/octet-stream", name + ".part");
            if (partUri == null) {
                throw new IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u0444\u0430\u0439\u043b \u0432 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u0439 \u043f\u0430\u043f\u043a\u0435");
            }
            document.value = document(context, partUri);
            String partName = name + ".part";
            String partText = partUri.toString();
            long total = file.length;
            // The .part is recorded before any byte is written, so an interrupted download can be
            // found again.
            DownloadStateStore.INSTANCE.updateIfMatching(context, job, true, state -> TorrentDownloadState.copy(
                    (TorrentDownloadState) state, DownloadState.DOWNLOADING, name, 0L, total, "", "",
                    partText, partName, treeUri.toString(), false, 0));
            long written = copyStream(context, job, streamUri, partUri, resolver, total, progress);
            if (this.stopping) {
                return Unit.INSTANCE;
            }
            if (written != total) {
                throw new IOException("\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043e " + written + " \u0438\u0437 " + total + " \u0431\u0430\u0439\u0442");
            }
            long size = written;
            fullPart.value = true;
            // Every byte arrived: the file is verified and is being given its name.
            DownloadStateStore.INSTANCE.updateIfMatching(context, job, true, new DownloadStateMapper(progress, 1));
            Uri finalUri = DocumentsContract.renameDocument(resolver, partUri, name);
            document.value = document(context, finalUri != null ? finalUri : partUri);
            saved.value = true;
            String resultText = (finalUri != null ? finalUri : partUri).toString();
            DownloadStateStore.INSTANCE.updateIfMatching(context, job, true, state -> TorrentDownloadState.copy(
                    (TorrentDownloadState) state, DownloadState.COMPLETED, null, size, 0L, "", resultText,
                    "", "", "", true, 1046));
        } catch (Throwable error) {
            if (!this.stopping) {
                String message = error.getMessage();
                String reason = message == null || message.isEmpty() ? error.getClass().getSimpleName() : message;
                DownloadConfig bytes = new DownloadConfig();
                bytes.value = progress.bytes;
                // FAILED with the reason and a note on the .part left in the folder; COMPLETED if the
                // file was already named and only recording that failed.
                DownloadStateStore.INSTANCE.updateIfMatching(context, job, true, new TorrentStatusUpdater(saved, document, bytes, this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438: " + reason + ".", fullPart, false));
            }
        } finally {
            if (registration >= 0L) {
                manager.dropTorrent(registration);
            }
            finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Streams the file into the .part document and returns the number of bytes written; progress
     * keeps the count as it grows, so a failure reports the bytes that did arrive.
     */
    private long copyStream(Context context, String job, Uri streamUri, Uri partUri, ContentResolver resolver, long total, Progress progress) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(streamUri.toString()).openConnection();
        this.connection = http;
        try {
            for (Object entry : TorrServerManager.authHeaders().entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                http.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            // Raw bytes, so the count matches the file length.
            http.setRequestProperty("Accept-Encoding", "identity");
            http.setConnectTimeout(15000);
            http.setReadTimeout(60000);
            int code = http.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("NovaTorr: \u043e\u0448\u0438\u0431\u043a\u0430 " + code);
            }
            long written = 0L;
            long lastReport = 0L;
            byte[] buffer = new byte[65536];
            try (InputStream in = http.getInputStream(); OutputStream out = resolver.openOutputStream(partUri, "w")) {
                if (out == null) {
                    throw new IOException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c .part \u0434\u043b\u044f \u0437\u0430\u043f\u0438\u0441\u0438");
                }
                int read;
                while (!this.stopping && written < total && (read = in.read(buffer, 0, (int) Math.min(buffer.length, total - written))) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    progress.bytes = written;
                    TorrServerManager.touchActivity();
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        // Progress is kept in memory only (no synchronous save) to spare the disk.
                        DownloadStateStore.INSTANCE.updateIfMatching(context, job, false, new DownloadStateMapper(progress, 0));
                        int percent = total > 0L ? (int) Math.min(99L, written * 100L / total) : 0;
                        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID,
                                buildNotification("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430: " + percent + "%", percent));
                    }
                }
            }
            return written;
        } finally {
            this.connection = null;
            http.disconnect();
        }
    }

    /** The document at uri, as the failure mapper reads it back. */
    private static DocumentFile document(Context context, Uri uri) {
        DocumentFile file = new DocumentFile();
        file.context = context;
        file.uri = uri;
        return file;
    }

    /** The last segment of a torrent path, made safe as a file name in the folder. */
    private static String fileName(String path) {
        String name = path;
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        name = name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        return name.isEmpty() ? "download" : name;
    }

    /** Ends the service; onDestroy then releases the running flag for the next download. */
    private void finish() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // Android 15 limits dataSync services; the download ends as not allowed in background.
        this.stopping = true;
        String job = this.jobId;
        if (job != null) {
            DownloadStateStore.updateJobState(this, job, new SnapshotThreadLocal(25));
        }
        HttpURLConnection open = this.connection;
        if (open != null) {
            open.disconnect();
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        if (instance == this) {
            instance = null;
        }
        // Released only once the service is gone, so a new download cannot start while this one
        // is still winding down.
        running.set(false);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
