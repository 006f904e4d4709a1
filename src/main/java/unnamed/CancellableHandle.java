package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that can be resumed in two steps (tryResume, then finishResume with its token) or
 * cancelled with a cause.
 */
public interface CancellableHandle extends ContinuationHandle {
    MarkerToken tryResume(Object value, ComposableLambda3 onCancellation);

    void resumeWithHandler(Object value, ComposableLambda3 onCancellation);

    boolean cancel(Throwable cause);

    void finishResume(Object token);
}
