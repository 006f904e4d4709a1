/*
 * Evaluates a piecewise transfer curve selected by curveType, reading its coefficients from params
 * fields a to g. Types 0, 1, 4 and 5 delegate to ColorCurves; types 2 and 3 apply a power segment
 * at or above a threshold and a linear one below; type 6 and every other value invert those two
 * forms.
 */
package unnamed;

public final class ToneCurve implements TransferFunction {
    public final int curveType;
    public final CurveParameters params;

    public ToneCurve(CurveParameters params, int curveType) {
        this.curveType = curveType;
        this.params = params;
    }

    @Override // unnamed.TransferFunction
    public final double evaluate(double d) {
        int curveType = this.curveType;
        CurveParameters params = this.params;
        switch (curveType) {
            case 0: {
                float[] referenceValues = ColorCurves.REFERENCE_VALUES;
                return ColorCurves.absoluteInverse(params, d);
            }
            case 1: {
                float[] referenceValues = ColorCurves.REFERENCE_VALUES;
                return ColorCurves.absoluteResponse(params, d);
            }
            case 2: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double gamma = params.a;
                // Example with a=2, b=1, c=0, d=0.5, e=0.1: input 0.5 gives 0.25, and input 0.04,
                // below the threshold, gives 0.02.
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) : linearSlope * d;
            }
            case 3: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double gamma = params.a;
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) + powerOffset : (linearSlope * d) + linearOffset;
            }
            case 4: {
                float[] referenceValues = ColorCurves.REFERENCE_VALUES;
                return ColorCurves.absoluteInverseExtended(params, d);
            }
            case 5: {
                float[] referenceValues = ColorCurves.REFERENCE_VALUES;
                return ColorCurves.absoluteResponseExtended(params, d);
            }
            case 6: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double gamma = params.a;
                // The threshold is compared as e times d, the linear segment's value at e, so the
                // inverse switches where the forward curve does. With the example above, 0.25
                // returns 0.5 and 0.02 returns 0.04.
                return d >= threshold * linearSlope ? (Math.pow(d, 1.0d / gamma) - offset) / scale : d / linearSlope;
            }
            default: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double gamma = params.a;
                // Any curveType outside 0 to 6 lands here; it inverts type 3 by first removing
                // offset f or g.
                return d >= threshold * linearSlope ? (Math.pow(d - powerOffset, 1.0d / gamma) - offset) / scale : (d - linearOffset) / linearSlope;
            }
        }
    }
}
