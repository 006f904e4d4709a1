/*
 * Holds a float sample with its timestamp as a mutable value type; equality, hash and text form
 * all use both fields.
 */
package unnamed;

public final class DataPointAtTime {

    public float dataPoint;

    public long time;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime that = (DataPointAtTime) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the bit-based Float hash below.
            return this.time != that.time ? false : Float.compare(this.dataPoint, that.dataPoint) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Long.valueOf(this.time).hashCode() * 31 + Float.valueOf(this.dataPoint).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DataPointAtTime(time=");
        builder.append(this.time);
        builder.append(", dataPoint=");
        return StringFormatting.appendClosing(builder, this.dataPoint, ')');
    }
}
