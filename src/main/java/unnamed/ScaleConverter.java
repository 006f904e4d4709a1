package unnamed;

/**
 * Converts font sizes between sp and dp (Compose's FontScaleConverter).
 */
public interface ScaleConverter {
    float spToDp(float sp);

    float dpToSp(float dp);
}
