package unnamed;

/**
 * Stand-in for Compose foundation: the measure policy of a Column, kept on its node with the
 * vertical arrangement (Arrangements or SpacedArrangement) and horizontal alignment it was built from.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final HorizontalAlign alignment;

    public ColumnMeasurePolicy(Object arrangement, HorizontalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && Equality.areEqual(((ColumnMeasurePolicy) other).arrangement, arrangement)
                && Equality.areEqual(((ColumnMeasurePolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (arrangement == null ? 0 : arrangement.hashCode()) * 31 + (alignment == null ? 0 : alignment.hashCode());
    }
}
