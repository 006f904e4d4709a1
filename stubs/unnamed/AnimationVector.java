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
}
