package unnamed;

/**
 * Stand-in for Compose UI text: FontFamily.Resolver, which turns font families into typefaces.
 * Text here is laid out with the platform default typeface, so it is passed along unread; b gives
 * that typeface in the asked weight and slant (style 1 is italic).
 */
public interface FontResolver {
    default qg3 b(s03 family, TextWeight weight, int style, int synthesis) {
        return new qg3(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.weight, style == 1));
    }
}
