package uz.vidda.novamedia.temperature;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import unnamed.CpuThermalSensor;
import unnamed.ServiceTask;
import unnamed.OverlaySettings;
import unnamed.TemperatureOverlayLoopKt;

/**
 * Foreground service that shows the CPU temperature in a small window over other apps. The work is
 * the overlay loop (TemperatureOverlayLoop.kt): it adds the view, refreshes it and stops the
 * service when the setting is turned off or the overlay permission is gone.
 */
public final class TemperatureOverlayService extends Service {
    private static final String CHANNEL_ID = "nova-temperature";
    private static final int NOTIFICATION_ID = 8313;

    /** True once the overlay is shown; the settings screen and launcher read it. */
    public static volatile boolean serviceRunning;

    /** Why the overlay is not showing (permission, start failure, user stop); empty when fine. */
    public static volatile String statusMessage = "";

    public WindowManager windowManager;
    /** The overlay's text view while it is attached to the window manager. */
    public TextView overlayView;
    public CoroutineScope scope;
    public Job loop;
    /** The sensor read that the overlay loop runs off the main thread (see TvChannelLoader label 4). */
    public final ServiceTask lock = () -> CpuThermalSensor.read(this);

    /**
     * Window parameters of the overlay: an untouchable, unfocusable overlay at the top of the
     * screen, on the chosen side; transparency 20..90 % gives the window's alpha.
     */
    public static WindowManager.LayoutParams buildLayoutParams(OverlaySettings settings) {
        // TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before it.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : 2002;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        int side;
        if ("left".equals(settings.position)) {
            side = Gravity.START;
        } else if ("center".equals(settings.position)) {
            side = Gravity.CENTER_HORIZONTAL;
        } else {
            side = Gravity.END;
        }
        params.gravity = Gravity.TOP | side;
        int percent = Math.max(20, Math.min(90, settings.percent));
        params.alpha = 1f - percent / 100f;
        params.setTitle("NovaTemperature");
        return params;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Importance 2 (IMPORTANCE_LOW): the ongoing notification makes no sound.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel(CHANNEL_ID, "NovaTemperature", 2));
        }
        this.windowManager = getSystemService(WindowManager.class);
        // The loop adds and updates a view, so it runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
    }

    public final Notification buildNotification() {
        // Opens the launcher's temperature section; named by class name so the activity is not loaded.
        Intent open = new Intent().setClassName(this, "uz.vidda.novamedia.launcher.LauncherActivity")
                .putExtra("nova.section", "temperature");
        // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 330, open, 201326592);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        return builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("NovaTemperature")
                .setContentText("\u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u044b CPU")
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        boolean afterBoot = intent != null && intent.getBooleanExtra("after_boot", false);
        Job running = this.loop;
        // One loop per service: a repeated start while it runs changes nothing.
        if (running == null || !running.isActive()) {
            this.loop = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (receiver, continuation) -> TemperatureOverlayLoopKt.temperatureOverlayLoop(
                            (CoroutineScope) receiver, afterBoot, this, (Continuation) continuation));
        }
        // Not sticky: the recovery alarm brings the overlay back when the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        TextView view = this.overlayView;
        this.overlayView = null;
        if (view != null) {
            try {
                this.windowManager.removeView(view);
            } catch (RuntimeException ignored) {
                // The view was already detached by the system.
            }
        }
        serviceRunning = false;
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
