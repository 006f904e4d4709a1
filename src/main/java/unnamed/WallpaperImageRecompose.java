/*
 * Keeps the arguments of one ChipViewKt.WallpaperImage call and replays them whenever invoke is
 * called with a composer. The force argument is ignored, and defaults is passed through as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs ChipViewKt.WallpaperImage again with the arguments of its last call when its restart group
 * is invalidated.
 */
public final class WallpaperImageRecompose implements Function2 {
    public final BitmapHolder image;
    public final String description;
    public final Modifier2 modifier;
    public final int scalePercent;
    public final int changed;
    public final int defaults;

    public WallpaperImageRecompose(BitmapHolder image, String description, Modifier2 modifier, int scalePercent, int changed,
            int defaults) {
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.scalePercent = scalePercent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is ORed into changed before NovaUiHelpers.updateChangedFlags adjusts it,
        // on every replay.
        ChipViewKt.WallpaperImage(image, description, modifier, scalePercent, (Composer) composer,
                NovaUiHelpers.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
