package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: TwoWayConverter, a turns a value into its AnimationVector and b
 * turns a vector back into the value.
 */
public final class dg3 {
    public final Function1 a;
    public final Function1 b;

    public dg3(Function1 toVector, Function1 fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }
}
