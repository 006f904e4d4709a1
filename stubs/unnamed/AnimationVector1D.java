/*
 * Unlike Compose's class, defines no equals or hashCode, so equal-valued vectors compare unequal.
 */
package unnamed;

/**
 * Stand-in for Compose animation: AnimationVector1D, the one-component vector that Float values
 * animate through.
 */
public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newZero() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public void reset() {
        this.value = 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
