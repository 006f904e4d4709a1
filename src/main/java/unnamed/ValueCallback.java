package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback taking one value (Kotlin's (T) -> Unit as the callers spell it).
 */
public interface ValueCallback extends Function1 {
}
