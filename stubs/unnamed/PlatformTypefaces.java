package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose UI text: PlatformTypefaces (API 28+), which makes the platform default or
 * a named system typeface in the asked weight; style 1 is italic.
 */
public final class PlatformTypefaces {
    public final Typeface createDefault(Color2 weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight.value, style == 1);
    }

    public final Typeface createNamed(GenericTypefaceFamily family, Color2 weight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.value, style == 1);
    }
}
