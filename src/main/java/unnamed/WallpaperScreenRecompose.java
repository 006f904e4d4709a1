package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the online wallpaper screen (ChipViewKt.WallpaperListScreen) again with the arguments of its
 * last call when its restart group is invalidated; kind 3 is the picker branch, 4 the settings.
 */
public final class WallpaperScreenRecompose implements Function2 {
    public final ClickAction onBack;
    public final int changed;
    public final int kind;

    public WallpaperScreenRecompose(ClickAction onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChipViewKt.WallpaperListScreen(onBack, (Composer) composer, NovaUiHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
