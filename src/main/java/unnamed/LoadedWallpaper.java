package unnamed;

import android.graphics.Bitmap;

/**
 * An online wallpaper ready to show: the decoded image and its attribution. WallpaperLoader
 * returns it after saving both to the source's archive; the painter's state holds it.
 */
public final class LoadedWallpaper {
    public final Bitmap bitmap;
    public final OnlineWallpaperInfo details;

    public LoadedWallpaper(Bitmap bitmap, OnlineWallpaperInfo details) {
        this.bitmap = bitmap;
        this.details = details;
    }
}
