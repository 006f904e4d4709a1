package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback; it is Kotlin's () -> R, so Kotlin lambdas and the Java classes that
 * implement it pass as the same objects. It is a ClickAction too: both names stand for the one
 * shrunk function type, and the composables cast remembered Actions to ClickAction.
 */
public interface Action extends ClickAction {
}
