package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI graphics: ImageBitmap, an Android bitmap.
 */
public final class ImageData {
    public final Bitmap bitmap;

    public ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
