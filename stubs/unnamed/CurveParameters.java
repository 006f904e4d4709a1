package unnamed;

/**
 * Stand-in for Compose UI graphics colorspace: TransferParameters, here a the gamma and b..g
 * Compose's a..f. For HLG- and PQ-like curves the fields carry those curves' constants packed as
 * Skia packs them.
 */
public final class CurveParameters {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public CurveParameters(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
