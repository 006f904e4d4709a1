/*
 * Function-reference object for min(int, int). invoke unboxes both arguments as Numbers and
 * returns the smaller as an Integer; MIN_INT is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction2 extends FunctionReferenceImpl implements Function2 {
    public static final MinIntFunction2 MIN_INT =
            new MinIntFunction2(2, DateFormatter.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Integer.valueOf(
                Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }

    public MinIntFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
