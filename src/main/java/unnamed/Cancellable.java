package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation under the callers' name, with Kotlin's default
 * argument of cancel() (no cause).
 */
public interface Cancellable extends CancellableContinuation {
    default void cancel() {
        cancel((Throwable) null);
    }
}
