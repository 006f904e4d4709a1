package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin function (suspend lambdas take their continuation as the second).
 */
public interface BinaryFunction extends Function2 {
}
