package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes downloaded wallpaper bytes. The shared instance is also the lock under which the
 * per-source wallpaper archives are written and read.
 */
public final class BitmapDecoder {
    public static final BitmapDecoder instance = new BitmapDecoder();

    private BitmapDecoder() {
    }

    /**
     * Decodes with a power-of-two sample size so the result stays at about 2073600 pixels (one
     * 1920x1080 screen) or fewer. checkShape is set for sources whose images were not vetted by
     * their API (Reddit): the image itself must then be landscape and at least 1280x720.
     */
    public static Bitmap decode(byte[] bytes, boolean checkShape) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        // A failed bounds decode leaves -1, which the range check also rejects.
        if (width < 1 || width > 32768 || height < 1 || height > 32768) {
            throw new IllegalArgumentException("Неподдерживаемое изображение");
        }
        if (checkShape && (width < 1280 || height < 720 || width < height)) {
            throw new IllegalArgumentException("Изображение слишком маленькое или не горизонтальное");
        }
        int sampleSize = 1;
        while (((width + (long) sampleSize - 1) / sampleSize) * ((height + (long) sampleSize - 1) / sampleSize) > 2073600L) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IllegalStateException("Не удалось декодировать изображение");
        }
        return bitmap;
    }
}
