package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (Kotlin's (A, B) -> R as the callers spell it).
 */
public interface Action2 extends Function2 {
}
