package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

/**
 * The two system-screen buttons of the default-home dialog (LauncherSettingsLambda kind 0): kind 0
 * opens the system list of home screens, kind 1 the default-apps settings. A firmware without the
 * screen leaves a message in errorState instead.
 */
public final class LauncherSettingsAction implements ClickAction {
    public final ResultLauncher launcher;
    public final StateHolder errorState;
    public final int kind;

    public LauncherSettingsAction(ResultLauncher launcher, StateHolder errorState, int kind) {
        this.launcher = launcher;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        errorState.setValue("");
        try {
            launcher.launch(new Intent(kind == 0 ? Settings.ACTION_HOME_SETTINGS : Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
        } catch (ActivityNotFoundException | SecurityException e) {
            errorState.setValue("Системный экран недоступен: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
