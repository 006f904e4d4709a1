package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose UI: LocalDensity. Without a provider it is the density of the display,
 * as a TV has only the one.
 */
public final class CompositionLocals {
    public static final TextStyleKey LocalDensity = new TextStyleKey(() -> new DensityValues(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));

    private CompositionLocals() {
    }

    /** CompositionLocalProvider with one value; content's flags sit at bits 3+. */
    public static void provide(ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        LocalProviders.provide(new ProvidedValue[]{value}, content, composer, changed);
    }
}
