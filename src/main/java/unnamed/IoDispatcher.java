package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    /**
     * The blocking flag is set, so IO work may grow the shared pool beyond the CPU-sized limit.
     */
    @Override
    public final void dispatch(CoroutineContext contextHolder, Runnable runnable) {
        // kotlinx's shared scheduler; dispatchWithContext hands the task to its CoroutineScheduler.
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the pool maximum would not restrict anything, so the dispatcher
        // itself is returned.
        // kotlinx 1.11 names the view: limitedParallelism(int) hands on here with a null name.
        return i >= TasksKt.MAX_POOL_SIZE ? LimitedDispatcherKt.namedOrThis(this, name) : super.limitedParallelism(i, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
