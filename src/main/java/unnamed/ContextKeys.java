package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

/**
 * Keys of coroutine context elements as the Java callers name them: JOB finds the context's Job.
 */
public final class ContextKeys {
    public static final CoroutineContext.Key JOB = Job.Key;
    /** MotionDurationScale's key: SCALE_KEY finds the animation duration scale. */
    public static final CoroutineContext.Key SCALE_KEY = SharedKeys.durationScale;

    private ContextKeys() {
    }
}
