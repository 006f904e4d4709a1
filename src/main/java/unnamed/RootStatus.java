package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

/**
 * The temperature overlay's root restore (prefs nova_temperature_permission, root_restore): when a
 * firmware drops the overlay permission, an already rooted device gives it back to this app only,
 * through su and appops, at most once per boot. Without root nothing is changed.
 */
public final class RootStatus {
    private static final String PREFS = "nova_temperature_permission";

    private RootStatus() {
    }

    /**
     * Tries the restore when it is switched on, the overlay setting is on and the permission is
     * missing, unless this boot already had its attempt; then starts or stops the overlay to match.
     * The su call runs off the calling thread.
     */
    public static void update(Context context) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS, 0);
        if (!prefs.getBoolean("root_restore", false)
                || !app.getSharedPreferences("nova_temperature", 0).getBoolean("enabled", false)
                || NovaHelpers.canDrawOverlays(app)) {
            return;
        }
        int boot = Settings.Global.getInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
        if (boot != -1 && prefs.getInt("root_attempt_boot", -2) == boot) {
            return;
        }
        prefs.edit().putInt("root_attempt_boot", boot).apply();
        new Thread(() -> {
            boolean restored = runAsRoot("appops set " + app.getPackageName() + " SYSTEM_ALERT_WINDOW allow");
            if (!restored) {
                TemperatureOverlayService.statusMessage = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u0447\u0435\u0440\u0435\u0437 root \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c.";
                return;
            }
            TemperatureOverlayControl.refresh(app, false, 4);
        }, "NovaTemperatureRoot").start();
    }

    /** Runs one command through su; true when it exits with 0 within 10 s. */
    private static boolean runAsRoot(String command) {
        try {
            Process process = new ProcessBuilder("su", "-c", command).redirectErrorStream(true).start();
            if (!process.waitFor(10, TimeUnit.SECONDS)) {
                process.destroy();
                return false;
            }
            return process.exitValue() == 0;
        } catch (Exception e) {
            // No su binary, or the user refused: the device is not rooted for this app.
            Log.w("NovaTemperature", "Root restore: " + e.getClass().getSimpleName());
            return false;
        }
    }
}
