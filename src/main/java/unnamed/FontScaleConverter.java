/*
 * Converts between sp and dp by lookup over two parallel tables, fromSpValues and toDpValues,
 * handing the actual interpolation to FileUtils.interpolate. Equality, hashing and toString all go
 * by the contents of both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Both arrays must have the same non-zero length, so every sp entry has a dp partner. The
     * arrays are stored as given, not copied.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            CoroutineCheck.require("Array lengths must match and be nonzero");
            throw null;
        }

        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float spToDp(float sp) {
        // The arrays are passed in the opposite order from dpToSp, so the two conversions read the
        // same table in opposite directions.
        return FileUtils.interpolate(sp, toDpValues, fromSpValues);
    }

    @Override
    public final float dpToSp(float dp) {
        return FileUtils.interpolate(dp, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object object) {
        // Two converters are equal when both pairs of arrays match element by element, even if
        // they are different array objects.
        if (this != object) {
            if (object == null || !(object instanceof FontScaleConverter)) {
                return false;
            }

            FontScaleConverter converter = (FontScaleConverter) object;
            if (!Arrays.equals(fromSpValues, converter.fromSpValues)
                    || !Arrays.equals(toDpValues, converter.toDpValues)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes with a factor of 31, which keeps it consistent with
        // equals.
        return 31 * Arrays.hashCode(fromSpValues) + Arrays.hashCode(toDpValues);
    }

    @Override
    public final String toString() {
        String fromSpArray = Arrays.toString(fromSpValues);
        fromSpArray.getClass();
        String toDpArray = Arrays.toString(toDpValues);
        toDpArray.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpArray + ", toDpValues=" + toDpArray + "}";
    }
}
