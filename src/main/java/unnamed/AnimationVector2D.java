/*
 * A two-component mutable vector for the indexed AnimationVector contract. get and set address v1
 * at index 0 and v2 at index 1, newZero returns a fresh zeroed instance, and reset zeroes this one
 * in place.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
	public float v1;
	public float v2;

	public AnimationVector2D(float v1, float v2) {
		this.v1 = v1;
		this.v2 = v2;
	}

	@Override
	public final float get(int index) {
		// Any index other than 0 or 1 reads as 0.0 instead of throwing.
		if (index != 0) {
			if (index == 1) {
				return this.v2;
			} else {
				return 0.0F;
			}
		} else {
			return this.v1;
		}
	}

	@Override
	public final int getSize() {
		return 2;
	}

	@Override
	public final AnimationVector newZero() {
		return new AnimationVector2D(0.0F, 0.0F);
	}

	@Override
	public final void reset() {
		this.v1 = 0.0F;
		this.v2 = 0.0F;
	}

	@Override
	public final void set(float value, int index) {
		// Writes to any index other than 0 or 1 are silently ignored.
		if (index != 0) {
			if (index == 1) {
				this.v2 = value;
			}
		} else {
			this.v1 = value;
		}
	}

	@Override
	public final boolean equals(final Object other) {
		return other instanceof AnimationVector2D
				&& ((AnimationVector2D) other).v1 == this.v1
				&& ((AnimationVector2D) other).v2 == this.v2;
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.v1) * 31 + Float.floatToIntBits(this.v2);
	}

	@Override
	public final String toString() {
		return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
	}
}
