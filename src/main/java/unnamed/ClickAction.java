package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click or other no-argument callback. It is Kotlin's () -> R (the decompiled descriptors name
 * kotlin/jvm/functions/Function0), so Kotlin lambdas and the Java classes that implement it pass
 * as the same objects; implementers write invoke(). hn0 is the same function type under its shrunk
 * name, so every ClickAction is an hn0 (b() is invoke()).
 */
public interface ClickAction extends hn0 {
}
