package unnamed;

/**
 * Stand-in for Compose UI graphics colorspace: DoubleFunction, a color space's transfer function
 * (OETF or EOTF) of one channel value.
 */
public interface TransferFunction {
    double evaluate(double x);
}
