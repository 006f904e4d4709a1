package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

/**
 * Keys of coroutine context elements as the Java callers name them: JOB finds the context's Job.
 */
public final class ContextKeys {
    public static final CoroutineContext.Key JOB = Job.Key;

    private ContextKeys() {
    }
}
