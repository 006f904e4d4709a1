package unnamed;

/**
 * Stand-in for Compose UI text: TypefaceDirtyTracker under its shrunk name. A paragraph keeps one
 * per resolved font, chained through next; d is the typeface as resolved when it was made.
 */
public final class h72 {
    public final qg3 result;
    public final h72 next;
    public final Object d;

    public h72(qg3 result, h72 next) {
        this.result = result;
        this.next = next;
        this.d = result.a;
    }
}
