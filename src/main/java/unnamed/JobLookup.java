package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The Job helpers runInterruptible uses, handed on to kotlinx.coroutines.
 */
public final class JobLookup {
    private JobLookup() {
    }

    /** CoroutineContext.job: the context's Job; a context without one is an error. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Registers handler to run when the job is cancelled (onCancelling) or completes, at once if it already has. */
    public static DisposableHandle onCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
