package unnamed;

/**
 * Stand-in for Compose UI text: GenericFontFamily, a system family by name ("sans-serif",
 * "serif", "monospace", "cursive").
 */
public final class GenericTypefaceFamily extends TypefaceFamily {
    public final String name;

    public GenericTypefaceFamily(String name) {
        this.name = name;
    }
}
