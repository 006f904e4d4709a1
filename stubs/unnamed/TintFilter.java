/*
 * Builds a tint's Android filter once: BlendModeColorFilter from API 29, else
 * PorterDuffColorFilter; equality checks only colour and mode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Stand-in for Compose UI graphics: ColorFilter.tint(color, blendMode), holding the Android
 * ColorFilter that paints use.
 */
public final class TintFilter {
    public final int blendMode;
    public final long color;
    public final ColorFilter colorFilter;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
        int argb = ObjectsEquality.toArgbColor(color);
        if (Build.VERSION.SDK_INT >= 29) {
            this.colorFilter = new BlendModeColorFilter(argb, BlendMode.values()[blendMode]);
        } else {
            this.colorFilter = new PorterDuffColorFilter(argb, ViewTreeHelper.toPorterDuffMode(blendMode));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).blendMode == blendMode && ((TintFilter) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
