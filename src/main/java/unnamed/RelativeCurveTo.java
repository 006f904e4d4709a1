/*
 * Path segment holding three points as offsets. Equality, hashing and text form cover all six
 * floats.
 */
package unnamed;

public final class RelativeCurveTo extends CurveSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }

        RelativeCurveTo that = (RelativeCurveTo) other;

        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches hashCode, which is built on floatToIntBits.
        if (Float.compare(this.dx1, that.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, that.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, that.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, that.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, that.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, that.dy3) == 0;
    }

    public final int hashCode() {
        // Starts from dx1's bit pattern times 31 and threads the running value through
        // TextHelper.hash for the next four floats. dy3's bits are added last without a further
        // multiply.
        int hashCode = Float.floatToIntBits(this.dx1) * 31;

        int dy1Hash = TextHelper.hash(this.dy1, hashCode, 31);
        int dx2Hash = TextHelper.hash(this.dx2, dy1Hash, 31);
        int dy2Hash = TextHelper.hash(this.dy2, dx2Hash, 31);
        int dx3Hash = TextHelper.hash(this.dx3, dy2Hash, 31);

        return Float.floatToIntBits(this.dy3) + dx3Hash;
    }

    public final String toString() {
        // Yields RelativeCurveTo(dx1=..., dy1=..., and so on, with appendClosing adding dy3 and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        return StringFormatting.appendClosing(sb, this.dy3, ')');
    }
}
