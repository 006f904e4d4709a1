package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) in
 * dp, kept on the chain; enforceIncoming: the incoming constraints still apply.
 */
public final class SizeElement implements Modifier2 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        // The fields are compared with float ==, so an unspecified (NaN) bound never equals itself
        // here, unlike Compose, whose Dp comparison treats equal NaN values as equal.
        return minWidth == that.minWidth && minHeight == that.minHeight && maxWidth == that.maxWidth
                && maxHeight == that.maxHeight && enforceIncoming == that.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }
}
