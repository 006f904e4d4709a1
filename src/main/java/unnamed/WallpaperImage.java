package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded local wallpaper: the image, its URI, the key of the folder selection it came from and
 * when it was shown (epoch millis).
 */
public final class WallpaperImage {
    public final Bitmap bitmap;
    public final String uri;
    public final String key;
    public final long shownAt;

    public WallpaperImage(Bitmap bitmap, String uri, String key, long shownAt) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.key = key;
        this.shownAt = shownAt;
    }
}
