/*
 * Turns a bias value into a horizontal offset for placing content of a given size inside a given
 * space. In a non-LTR layout the sign of the bias is flipped.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final int calculatePosition(int size, int space, LayoutDirection layoutDirection) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        float f = this.bias;
        if (layoutDirection != ltr) {
            f *= -1;
        }
        // The offset is half the free space times (bias + 1). Example: size 20, space 100, bias 0
        // gives round(40 * 1) = 40, which is centred. Bias 1 in LTR gives 80, and the same bias in
        // RTL becomes -1 and gives 0.
        return Math.round(((space - size) / 2.0f) * (f + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return StringFormatting.appendClosing(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
