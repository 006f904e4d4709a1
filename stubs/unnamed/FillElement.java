package unnamed;

/**
 * Stand-in for Compose foundation: LayoutWeightElement, the modifier RowScope/ColumnScope.weight
 * makes: the share of the row's space and whether the child fills it (kept; nothing lays out).
 */
public final class FillElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public FillElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).weight == weight && ((FillElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
