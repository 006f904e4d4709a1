package unnamed;

/**
 * Stand-in for Compose animation: AnimationVector, a fixed number of float components that
 * animations interpolate.
 */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    /** A vector of the same size with all components zero. */
    public abstract AnimationVector newZero();

    public abstract void reset();

    public abstract void set(float value, int index);

    /** The number of components (the Kotlin side's name for getSize). */
    public final int size() {
        return getSize();
    }

    /** newZero under the name some callers use. */
    public final AnimationVector newVector() {
        return newZero();
    }

    /** A vector of the same size holding the same components. */
    public final AnimationVector copy() {
        AnimationVector copy = newZero();
        for (int i = 0; i < getSize(); i++) {
            copy.set(get(i), i);
        }
        return copy;
    }
}
