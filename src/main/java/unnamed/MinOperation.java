/*
 * Function reference for an int min. invoke unboxes both arguments as Numbers and returns the
 * boxed smaller one, so invoke(3, 7) gives 3.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinOperation extends FunctionReferenceImpl implements Function2 {
    public static final MinOperation MIN = new MinOperation(2, DateFormatter.class, "min", "min(II)I", 1);

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object first, Object second) {
        // A non-Number throws ClassCastException; longs are narrowed by intValue() first.
        int left = ((Number) first).intValue();
        int right = ((Number) second).intValue();
        return Integer.valueOf(Math.min(left, right));
    }

    public MinOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
