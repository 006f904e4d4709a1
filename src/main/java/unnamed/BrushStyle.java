/*
 * Pairs a ShaderValue with a float opacity as a Quantity. The opacity is the amount and the shader
 * is the unit, and equality, hashing and the text form use both fields. convert keeps this
 * instance unless it equals EmptyBrush.NONE, and plus hands both operands to HashUtils.combine.
 */
package unnamed;

public final class BrushStyle implements Quantity {

    public final ShaderValue value;
    public final float alpha;

    /**
     * @param value the underlying brush
     * @param alpha the opacity level
     */
    public BrushStyle(ShaderValue value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override public final float getAmount() {
        return this.alpha;
    }

    @Override public final long getRawValue() {
        int flags = ColorDefaults.flags;
        return ColorDefaults.unset;
    }

    @Override public final ShaderValue getUnit() {
        return this.value;
    }

    @Override public final Quantity convert(ClickAction fallback) {
        // The fallback is invoked only when this instance equals EmptyBrush.NONE under the equals
        // below, and its result is cast to Quantity.
        return !equals(EmptyBrush.NONE) ? this : (Quantity) fallback.invoke();
    }

    @Override public final Quantity plus(Quantity other) {
        return HashUtils.combine(this, other);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle paint = (BrushStyle) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits value used in hashCode.
        return Equality.areEqual(this.value, paint.value) && Float.compare(this.alpha, paint.alpha) == 0;
    }

    @Override public final int hashCode() {
        return Float.floatToIntBits(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }

}
