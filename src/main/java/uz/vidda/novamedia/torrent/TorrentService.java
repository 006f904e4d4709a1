package uz.vidda.novamedia.torrent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import unnamed.TorrServerManager;
import unnamed.TorrentWatchdogCoroutine;

/**
 * Foreground service that keeps the bundled TorrServer alive: while it runs, a watchdog loop
 * restarts the server when it dies and stops the service once nothing needs the server any more.
 */
public final class TorrentService extends Service {
    private static final String CHANNEL_ID = "nova-torrent";
    private static final int NOTIFICATION_ID = 8312;

    /** Counts the start requests the service has taken. */
    public static final AtomicLong startCounter = new AtomicLong();

    /**
     * Why the watchdog last failed to start the server, shown on the torrent settings screen;
     * empty while the server starts fine.
     */
    public static volatile String lastError = "";

    public CoroutineScope scope;
    public Job watchdog;

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel must exist before startForeground posts to it on API 26+; importance 2 is
        // IMPORTANCE_LOW, so the ongoing notification makes no sound.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel(CHANNEL_ID, "NovaTorr", 2));
        }
        // A supervisor job, so a failed watchdog pass does not cancel the scope; onDestroy does.
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    public final Notification buildNotification() {
        // The notification opens the launcher on its torrent section. The launcher is named by
        // class name so this service does not load the activity class.
        Intent open = new Intent().setClassName(this, "uz.vidda.novamedia.launcher.LauncherActivity")
                .putExtra("nova.section", "torrent");
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 320, open, 201326592);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        return builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("NovaTorr")
                .setContentText("\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u00b7 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u0444\u043e\u043d\u0435")
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        startCounter.incrementAndGet();
        // A service started with startForegroundService must call startForeground promptly, on
        // every start.
        startForeground(NOTIFICATION_ID, buildNotification());
        Job running = this.watchdog;
        // One watchdog per service: a repeated start while it runs only refreshes the notification.
        if (running == null || !running.isActive()) {
            TorrentWatchdogCoroutine watchdogLoop = new TorrentWatchdogCoroutine();
            this.watchdog = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (receiver, continuation) -> watchdogLoop.watch((CoroutineScope) receiver, this, (Continuation) continuation));
        }
        // Sticky: if the system kills the process, the service comes back and the watchdog with it.
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        // The server goes with the service unless a torrent is still being handed out; stop() does
        // its slow cleanup on its own thread.
        TorrServerManager manager = TorrServerManager.INSTANCE;
        if (!manager.hasTorrents()) {
            manager.stop();
        }
        super.onDestroy();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // Android 15 limits dataSync foreground services; the service must stop when told.
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
