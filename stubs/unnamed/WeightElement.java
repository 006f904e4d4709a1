package unnamed;

/**
 * Stand-in for Compose foundation: RowScope/ColumnScope.weight(weight, fill), kept on the chain.
 */
public final class WeightElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    /**
     * Keeps any weight; Compose's weight() requires one above zero.
     */
    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightElement && ((WeightElement) other).weight == weight && ((WeightElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
