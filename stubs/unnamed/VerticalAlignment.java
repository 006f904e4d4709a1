package unnamed;

/**
 * Stand-in for Compose UI: BiasedAlignment.Vertical (Alignment.Top is -1, CenterVertically 0,
 * Bottom 1): the offset of a child of the given height in the available height.
 */
public final class VerticalAlignment implements Alignments.Vertical {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
