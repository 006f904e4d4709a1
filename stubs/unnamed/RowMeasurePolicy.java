package unnamed;

/**
 * Stand-in for Compose foundation: the measure policy of a Row, kept on its node with the
 * horizontal arrangement and vertical alignment it was built from.
 */
public final class RowMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final Alignments.Vertical alignment;

    public RowMeasurePolicy(Object arrangement, Alignments.Vertical alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowMeasurePolicy && Equality.areEqual(((RowMeasurePolicy) other).arrangement, arrangement)
                && Equality.areEqual(((RowMeasurePolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (arrangement == null ? 0 : arrangement.hashCode()) * 31 + (alignment == null ? 0 : alignment.hashCode());
    }
}
