/*
 * Represents fixed values: 10 for start and end, 40 for top and bottom, with layout-direction
 * awareness on. No state varies between instances, so every instance equals every other and all
 * share one hash code.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The Dp comparisons only compare constants with themselves, so the instanceof check alone
        // decides the result.
        return obj instanceof DpTouchBoundsExpansion && Dp.areEqual(10.0F, 10.0F) && Dp.areEqual(40.0F, 40.0F)
                && Dp.areEqual(10.0F, 10.0F) && Dp.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(10.0F);
        int p = TextHelper.mixHash(10.0F, TextHelper.mixHash(40.0F, result * 31, 31), 31);
        return ((p + Float.floatToIntBits(40.0F)) * 31) + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        String start = Dp.format(10.0F);
        String top = Dp.format(40.0F);
        String end = Dp.format(10.0F);
        String bottom = Dp.format(40.0F);
        return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom=" + bottom + ", isLayoutDirectionAware=true)";
    }
}
