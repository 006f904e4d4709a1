package unnamed;

/**
 * Stand-in for Compose UI: IntRect under its shrunk name, a rectangle in whole pixels (a left,
 * b top, c right, d bottom).
 */
public final class h11 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public h11(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
