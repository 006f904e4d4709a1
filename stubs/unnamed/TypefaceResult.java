package unnamed;

/**
 * Stand-in for Compose UI text: TypefaceResult.Immutable, a resolved typeface (value) that never
 * changes, so it may be cached (qg3 is the same under its shrunk name).
 */
public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value) {
        this.value = value;
        this.cacheable = true;
    }
}
