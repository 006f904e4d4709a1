package unnamed;

/**
 * Stand-in for Compose UI text: TypefaceResult.Immutable under its shrunk name, a resolved
 * typeface (a) that never changes.
 */
public final class qg3 {
    public final Object a;

    public qg3(Object value) {
        this.a = value;
    }
}
