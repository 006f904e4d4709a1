package unnamed;

/**
 * Stand-in for Compose UI: BiasedAlignment; -1 start/top, 0 centre, 1 end/bottom.
 */
public final class BiasedAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasedAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        // Compose's data-class equals compares floats with Float.compare, but == here makes a NaN
        // bias unequal to itself and -0 equal to 0.
        return o instanceof BiasedAlignment && ((BiasedAlignment) o).horizontalBias == horizontalBias
                && ((BiasedAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
