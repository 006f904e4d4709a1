/*
 * Refreshes temperature overlay state each time the observed lifecycle resumes, ignoring every
 * other event. It reads saved overlay settings and publishes them together with the overlay
 * permission, then asks for the temperature service to start.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import unnamed.CharMatcher;

import unnamed.OverlaySettings;

import android.content.Context;
import android.content.SharedPreferences;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

public final class TemperatureSettingsObserver implements LifecycleListener {
    public final Context context;

    public final StateHolder permissionGranted;

    public final StateHolder relaunchKey;

    public final StateHolder settingsState;

    public TemperatureSettingsObserver(Context context, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3) {
        this.context = context;
        this.settingsState = mutableState;
        this.permissionGranted = mutableState2;
        this.relaunchKey = mutableState3;
    }

    @Override
    public final void onStateChanged(StateProvider source, Lifecycle.Event event) {
        Context ctx=this.context;
        StateHolder mutableState = this.settingsState;
        StateHolder mutableState2 = this.permissionGranted;
        StateHolder mutableState3 = this.relaunchKey;
        if (event == Lifecycle.Event.ON_RESUME) {
            ctx.getClass();
            SharedPreferences prefs=ctx.getSharedPreferences("nova_temperature", 0);
            boolean enabled=prefs.getBoolean("enabled",false);
            // Transparency defaults to 25 and is clamped to 20..90, so a stored 95 becomes 90 and
            // a stored 10 becomes 20.
            int value = RangeMath.coerceIn(prefs.getInt("transparency",25), 20, 90);
            String position=prefs.getString("position","right");
            // Positions other than left, center or right, such as a stored top, are dropped and
            // replaced by right just below.
            if (!CollectionUtils.contains(CollectionUtils.listOf(new String[]{"left","center","right"}), position)) {
                position = null;
            }
            String bias = position != null ? position : "right";
            mutableState.setValue(new OverlaySettings(bias, value, enabled));
            Object newVal = NovaHelpers.canDrawOverlays(ctx);
            mutableState2.setValue(newVal);
            // Reads back the value just set, so relaunchKey is reset to an empty string only when
            // overlays are allowed.
            if ((Boolean) mutableState2.getValue()) {
                mutableState3.setValue("");
            }
            boolean serviceOn=TemperatureOverlayService.serviceRunning;
            // Runs on every resume, whatever the stored enabled flag says.
            CharMatcher.startTemperatureService(ctx,false,2);
        }
    }
}
