package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    /**
     * The blocking flag is set, so IO work may grow the shared pool beyond the CPU-sized limit.
     */
    @Override
    public final void dispatch(CoroutineContext contextHolder, Runnable runnable) {
        SharedScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        ParallelismChecks.checkParallelism(i);
        // A limit at or above the pool maximum would not restrict anything, so the dispatcher
        // itself is returned.
        return i >= SchedulerSettings.maxPoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
