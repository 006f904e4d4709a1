package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * The launcher's "default home" dialog ("nova.home"): which app the Home button opens now, and the
 * system chooser to pick this launcher (LauncherSettingsLambda kind 0). Coming back from the
 * chooser reads the default home again.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(ClickAction onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1710425062);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
            Object homeValue = composer.rememberedValue();
            if (homeValue == ComposeEmpty.EMPTY) {
                homeValue = StateFactory.createState(defaultHome(context));
                composer.updateRememberedValue(homeValue);
            }
            ObservableState home = (ObservableState) homeValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == ComposeEmpty.EMPTY) {
                // No message is "", never null: the dialog tests it with isBlank.
                messageValue = StateFactory.createState("");
                composer.updateRememberedValue(messageValue);
            }
            ObservableState message = (ObservableState) messageValue;
            ResultLauncher chooser = ScanChecks.rememberLauncher(new ThrottleSpec(5), result -> {
                home.setValue(defaultHome(context));
                return Unit.INSTANCE;
            }, composer, 0);
            ActionButton.show("Лаунчер по умолчанию", onDismiss, StateFactory.composableLambda(-1019532921,
                    new LauncherSettingsLambda(context, chooser, onDismiss, home, message), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                show(onDismiss, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The package the Home button opens now; null when the system would ask. */
    private static String defaultHome(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            // "android" is the system's chooser, shown while no default is set.
            return null;
        }
        return info.activityInfo.packageName;
    }
}
