package unnamed;

/**
 * Stand-in for Material3 TextFieldLabelPosition.Above: the label sits above the field, placed
 * across it by a horizontal bias.
 */
public final class HorizontalBiasPair {
    public final HorizontalBias bias;

    public HorizontalBiasPair(HorizontalBias bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBiasPair && Equality.areEqual(bias, ((HorizontalBiasPair) other).bias);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(bias.bias);
    }
}
