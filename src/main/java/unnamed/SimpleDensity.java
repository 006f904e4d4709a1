/*
 * Holds one density and font scale that never change after construction, and compares by value, so
 * two instances built from equal floats count as the same density.
 */
package unnamed;

/**
 * A Density with fixed values, as Compose's Density(density, fontScale); LauncherTheme provides
 * one with the launcher's text scale applied.
 */
public final class SimpleDensity implements Density {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleDensity)) {
            return false;
        }
        SimpleDensity that = (SimpleDensity) other;
        // Float.compare, unlike ==, counts NaN as equal to itself and 0.0f as unequal to -0.0f,
        // which matches Float.hashCode and keeps equal objects' hashes equal.
        return Float.compare(density, that.density) == 0 && Float.compare(fontScale, that.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the two float hashes with the usual 31 multiplier, so swapping density and
        // fontScale usually gives a different hash.
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
