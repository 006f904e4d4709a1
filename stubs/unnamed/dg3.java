package unnamed;

/**
 * Stand-in for Compose animation: TwoWayConverter, a turns a value into its AnimationVector and b
 * turns a vector back into the value.
 */
public final class dg3 {
    public final jn0 a;
    public final jn0 b;

    public dg3(jn0 toVector, jn0 fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }
}
