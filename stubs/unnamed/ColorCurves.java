package unnamed;

/**
 * Stand-in for Compose UI graphics colorspace: the HLG and PQ (ST 2084) transfer functions of
 * Rgb color spaces, odd in x (the sign is kept). ToneCurve's kinds follow Compose's order, EOTFs
 * (kinds 0 to 3) before OETFs (4 to 7), HLG before PQ: so absoluteInverse is the HLG EOTF,
 * absoluteResponse the PQ EOTF, and the Extended pair the HLG and PQ OETFs.
 */
public final class ColorCurves {
    /** The sRGB primaries (x, y of red, green, blue), which callers touch before the curves. */
    public static final float[] REFERENCE_VALUES = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};

    private ColorCurves() {
    }

    /** HLG EOTF. */
    public static double absoluteInverse(CurveParameters params, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double absX = x * sign;
        double r = params.b;
        double g = params.c;
        double a = params.d;
        double b = params.e;
        double c = params.f;
        double k = params.g + 1.0;
        return k * sign * (absX * r <= 1.0 ? Math.pow(absX * r, g) : Math.exp((absX - c) * a) + b);
    }

    /** PQ (ST 2084) EOTF. */
    public static double absoluteResponse(CurveParameters params, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double absX = x * sign;
        double tmp = Math.max(params.b + params.c * Math.pow(absX, params.d), 0.0);
        return sign * Math.pow(tmp / (params.e + params.f * Math.pow(absX, params.d)), params.g);
    }

    /** HLG OETF, the inverse of absoluteInverse. */
    public static double absoluteInverseExtended(CurveParameters params, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double absX = x * sign;
        double r = 1.0 / params.b;
        double g = 1.0 / params.c;
        double a = 1.0 / params.d;
        double b = params.e;
        double c = params.f;
        double k = params.g + 1.0;
        absX /= k;
        return sign * (absX <= 1.0 ? r * Math.pow(absX, g) : a * Math.log(absX - b) + c);
    }

    /** PQ (ST 2084) OETF, the inverse of absoluteResponse. */
    public static double absoluteResponseExtended(CurveParameters params, double x) {
        double sign = x < 0.0 ? -1.0 : 1.0;
        double absX = x * sign;
        double a = -params.b;
        double b = params.e;
        double c = 1.0 / params.g;
        double d = params.c;
        double e = -params.f;
        double f = 1.0 / params.d;
        double tmp = Math.max(a + b * Math.pow(absX, c), 0.0);
        return sign * Math.pow(tmp / (d + e * Math.pow(absX, c)), f);
    }
}
