package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback; it is Kotlin's () -> R, so Kotlin lambdas and the Java classes that
 * implement it pass as the same objects.
 */
public interface Action extends Function0 {
}
