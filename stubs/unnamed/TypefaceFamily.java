package unnamed;

/**
 * Stand-in for Compose UI text: FontFamily, the family a typeface is requested in (default,
 * generic by name, or loaded from fonts).
 */
public abstract class TypefaceFamily {
}
