package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click or other no-argument callback. It is Kotlin's () -> R (the decompiled descriptors name
 * kotlin/jvm/functions/Function0), so Kotlin lambdas and the Java classes that implement it pass
 * as the same objects; implementers write invoke(). The shrunk name hn0 was joined to Function0.
 */
public interface ClickAction extends Function0 {
}
