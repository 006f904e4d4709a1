package unnamed;

/**
 * Stand-in for Compose UI text: FontFamily.Resolver, which turns font families into typefaces.
 * Text here is laid out with the platform default typeface, so it is passed along unread.
 */
public interface FontResolver {
}
