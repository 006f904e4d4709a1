package unnamed;

public abstract class Constants {

    public static final int ZERO;

    static {
        // ZERO is assigned in the static block, so it is not a compile-time constant.
        ZERO = 0;

        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
