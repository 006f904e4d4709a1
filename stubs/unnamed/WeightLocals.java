package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * Stand-in for Compose UI text: the local that adjusts font weights. By default it adds the
 * configuration's fontWeightAdjustment (bold text, Android 12 and later), kept within 1..1000.
 */
public final class WeightLocals {
    public static final TextStyleKey LOCAL_ADJUSTER = new TextStyleKey(() -> (WeightAdjuster) weight -> {
        if (Build.VERSION.SDK_INT < 31) {
            return weight;
        }
        int adjustment = Resources.getSystem().getConfiguration().fontWeightAdjustment;
        if (adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return weight;
        }
        return Math.max(1, Math.min(1000, weight + adjustment));
    });

    private WeightLocals() {
    }
}
