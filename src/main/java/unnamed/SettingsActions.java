package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

/**
 * Actions of the temperature overlay's settings buttons.
 */
public final class SettingsActions {
    private SettingsActions() {
    }

    /**
     * Applies new overlay settings from the settings screen: stores them in the nova_temperature
     * prefs (read by the service and the recovery alarm), shows them, and starts or stops the
     * overlay to match; the service's status message is shown afterwards.
     */
    public static void applySettings(Context context, StateHolder settingsState, StateHolder messageState, OverlaySettings settings) {
        context.getSharedPreferences("nova_temperature", 0).edit()
                .putBoolean("enabled", settings.enabled)
                .putInt("transparency", settings.percent)
                .putString("position", settings.position)
                .apply();
        settingsState.setValue(settings);
        // Flag 2: a start from the settings screen is never an after-boot start.
        TemperatureOverlayControl.refresh(context, false, 2);
        messageState.setValue(TemperatureOverlayService.statusMessage);
    }

    /**
     * Opens the system screen that grants this app the overlay permission; the launcher's result
     * callback reads the grant again when the user comes back.
     */
    public static void requestPermission(Context context, StateHolder permissionState, StateHolder settingsState,
            StateHolder messageState, ResultLauncher launcher) {
        permissionState.setValue(NovaHelpers.canDrawOverlays(context));
        messageState.setValue("");
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        try {
            launcher.launch(intent);
        } catch (RuntimeException e) {
            // Some TV builds have no such settings screen.
            messageState.setValue("\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u0432\u0435\u0440\u0445 \u043e\u043a\u043e\u043d \u043d\u0435 \u0432\u044b\u0434\u0430\u043d\u043e. \u0418\u043d\u0434\u0438\u043a\u0430\u0442\u043e\u0440 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0451\u043d.");
        }
    }
}
