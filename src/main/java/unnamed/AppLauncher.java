package unnamed;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * The "Выбрать Vidda Nova Launcher" button of the default-home dialog (WallpaperLoader kind 8).
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    /**
     * Asks the system to make this app the home app: through RoleManager's home-role request on
     * Android 10 and later, else through the system's home settings. Both start from launcher, so
     * the dialog reads the default home again when they return; a failure is shown in error.
     */
    public static void launch(Context context, ResultLauncher launcher, ObservableState error) {
        error.setValue("");
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                RoleManager roles = context.getSystemService(RoleManager.class);
                if (roles != null && roles.isRoleAvailable(RoleManager.ROLE_HOME)) {
                    launcher.launch(roles.createRequestRoleIntent(RoleManager.ROLE_HOME));
                    return;
                }
            }
            launcher.launch(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (ActivityNotFoundException | SecurityException e) {
            error.setValue("Системный выбор лаунчера недоступен: " + e.getMessage());
        }
    }
}
