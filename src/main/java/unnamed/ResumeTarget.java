package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended caller; resume(value) is Kotlin's Continuation.resume extension.
 */
public interface ResumeTarget extends Continuation {
    default void resume(Object value) {
        resumeWith(value);
    }
}
