package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for Compose UI graphics: the ImageBitmapConfig ids of Android bitmap configs and back.
 */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static int idOf(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        // Compose matches RGBA_F16 only from API 26, but this stub compares with it at any API
        // level, as configOf also does for id 3.
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        return 0;
    }

    public static Bitmap.Config configOf(int id) {
        switch (id) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }
}
