package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ComposeRuntime;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

/**
 * The launcher's temperature section (NovaUiHelpers.TemperatureCard): the CPU temperature overlay
 * settings in a titled dialog. It keeps the screen's states (sensor reading, overlay permission,
 * overlay settings from prefs nova_temperature, action message, service running, root restore
 * flag, status), the launcher that opens the system overlay-permission screen, and a reading of
 * the sensor every 5 s while shown; TemperatureSettingsContent kind 4 draws the body.
 */
public final class TemperatureCard {
    private static final long REFRESH_MS = 5000L;

    private TemperatureCard() {
    }

    public static void show(ClickAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1718473526);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            SharedPreferences prefs = context.getSharedPreferences("nova_temperature", 0);
            StateHolder readingState = state(composer, null);
            StateHolder permissionState = state(composer, NovaHelpers.canDrawOverlays(context));
            StateHolder settingsState = state(composer, readSettings(prefs));
            StateHolder messageState = state(composer, "");
            StateHolder runningState = state(composer, TemperatureOverlayService.serviceRunning);
            StateHolder rootRestoreState = state(composer,
                    context.getSharedPreferences("nova_temperature_permission", 0).getBoolean("root_restore", false));
            StateHolder errorState = state(composer, "");
            // Back from the system screen: the grant is read again, and an enabled overlay starts.
            Function1 onResult = result -> {
                boolean granted = NovaHelpers.canDrawOverlays(context);
                permissionState.setValue(granted);
                if (granted && ((OverlaySettings) settingsState.getValue()).enabled) {
                    SettingsActions.applySettings(context, settingsState, messageState, (OverlaySettings) settingsState.getValue());
                }
                return Unit.INSTANCE;
            };
            // Kind 5 is StartActivityForResult: SettingsActions.requestPermission hands it the intent.
            ResultLauncher launcher = ScanChecks.rememberLauncher(new ThrottleSpec(5), onResult, composer, 0);
            // The sensor is read off the main thread while the section is shown; the service's
            // running flag is refreshed with it.
            ComposeRuntime.DisposableEffect(context, (Function1) scope -> {
                Handler main = new Handler(Looper.getMainLooper());
                ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor();
                poller.scheduleWithFixedDelay(() -> {
                    TemperatureReading reading = CpuThermalSensor.read(context);
                    main.post(() -> {
                        readingState.setValue(reading);
                        runningState.setValue(TemperatureOverlayService.serviceRunning);
                    });
                }, 0L, REFRESH_MS, TimeUnit.MILLISECONDS);
                return new DisposableEffectResult(() -> {
                    poller.shutdownNow();
                    return Unit.INSTANCE;
                });
            });
            // Back from the system screen the stored settings and the grant are read again on
            // each resume, while the section is shown (SwitchFunction kind 6's effect).
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            ComposeRuntime.DisposableEffect(owner, (Function1) scope -> {
                TemperatureSettingsObserver observer = new TemperatureSettingsObserver(context, settingsState,
                        permissionState, messageState);
                owner.getLifecycle().addObserver(observer);
                return new DisposableEffectResult(() -> {
                    owner.getLifecycle().removeObserver(observer);
                    return Unit.INSTANCE;
                });
            });
            ActionButton.TextActionButton(
                    "\u0422\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 CPU",
                    onBack,
                    ComposableLambdas.rememberLambda(1603170921,
                            new TemperatureSettingsContent(context, launcher, onBack, readingState, permissionState,
                                    settingsState, messageState, runningState, rootRestoreState, errorState),
                            composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, flags) -> {
                show(onBack, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** A mutable state remembered at this call position. */
    private static StateHolder state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposeEmpty.EMPTY) {
            value = StateFactory.mutableState(initial);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) value;
    }

    /** The stored settings: transparency kept within 20..90, an unknown position read as "right". */
    private static OverlaySettings readSettings(SharedPreferences prefs) {
        int percent = Math.max(20, Math.min(90, prefs.getInt("transparency", 25)));
        String position = prefs.getString("position", "right");
        if (!"left".equals(position) && !"center".equals(position)) {
            position = "right";
        }
        return new OverlaySettings(position, percent, prefs.getBoolean("enabled", false));
    }
}
