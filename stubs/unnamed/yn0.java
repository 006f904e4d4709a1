package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments under its shrunk name; implementers write f, which is its invoke.
 */
public interface yn0 extends Function3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
