package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose runtime: ComposableLambda, a composable lambda of up to two parameters
 * plus the composer and the change flags (ComposableLambda2 is one). i is its two-parameter call.
 */
public interface iv extends Function2, Function3, Function4 {
    default Object i(Object first, Object second, Object composer, int changed) {
        return ((Function4) this).invoke(first, second, composer, Integer.valueOf(changed));
    }
}
