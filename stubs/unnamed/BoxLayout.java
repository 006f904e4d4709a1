package unnamed;

/**
 * Stand-in for Compose foundation: the measure policy of a Box (content alignment and whether the
 * minimum constraints pass to the children), kept on its node.
 */
public abstract class BoxLayout {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    public static final class Policy implements MeasurePolicy {
        public final Alignment alignment;
        public final boolean propagateMinConstraints;

        public Policy(Alignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && Equality.areEqual(((Policy) other).alignment, alignment)
                    && ((Policy) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return (alignment == null ? 0 : alignment.hashCode()) * 31 + Boolean.hashCode(propagateMinConstraints);
        }
    }

    /**
     * Column's remembered policy (columnMeasurePolicy: vertical arrangement, horizontal alignment)
     * under the name FileListPanel calls; a Box's policy takes no composer.
     */
    public static MeasurePolicy rememberBoxPolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** measurePolicy under the name some callers use. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }
}
