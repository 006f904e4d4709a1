package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback; it is Kotlin's (P) -> R, so Kotlin lambdas and the Java classes that
 * implement it pass as the same objects.
 */
public interface Action1 extends Function1 {
}
