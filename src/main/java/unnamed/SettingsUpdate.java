package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of SettingsSectionsKt.AppearanceSection (kind 3): composes the section again
 * with the arguments it had; bit 0 of the flags forces it to run.
 */
public final class SettingsUpdate implements Function2 {
    public final LauncherSettings settings;
    public final Function1 onSave;
    public final ClickAction onDismiss;
    public final int changed;
    public final int kind;

    public SettingsUpdate(LauncherSettings settings, Function1 onSave, ClickAction onDismiss, int changed, int kind) {
        this.settings = settings;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsSectionsKt.AppearanceSection(settings, onSave, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
