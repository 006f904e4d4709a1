package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The attribution buttons of the last online wallpaper, by kind: 0 opens the picture's page at
 * its source (author and original), 1 opens its licence page.
 */
public final class WallpaperLicenseAction implements ClickAction {
    public final OnlineWallpaperInfo info;
    public final Context context;
    public final int kind;

    public WallpaperLicenseAction(OnlineWallpaperInfo info, Context context, int kind) {
        this.info = info;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // openLink opens only Commons and creativecommons.org pages and tells when no browser is found.
        ChipViewKt.openLink(this.context, this.kind == 0 ? this.info.pageUrl : this.info.licenseUrl);
        return Unit.INSTANCE;
    }
}
