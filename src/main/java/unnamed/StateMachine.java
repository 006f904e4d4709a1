package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step machine: resume runs it on from the state its frame (ResumableContinuation)
 * saved.
 */
public interface StateMachine {
    Object resume(Continuation continuation);
}
