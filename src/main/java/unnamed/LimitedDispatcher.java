/*
 * Limits how many tasks run at once on a wrapped coroutine dispatcher. Tasks wait in a lock-free
 * queue, and runningWorkers counts the claimed worker slots. A slot is claimed in dispatch and
 * released in takeNextTask, both under the lock. Each newly claimed slot sends the next queued
 * task, wrapped in a TaskRunnable, to the wrapped dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.LockFreeTaskQueue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs tasks on the underlying dispatcher with at most parallelism workers at once. Delays go to
 * that dispatcher when it implements Delay, otherwise to the default delay.
 */
public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    /**
     * This field is read and changed only through RUNNING_WORKERS_UPDATER. Every increment happens
     * under the lock after a check against parallelism.
     */
    private volatile int runningWorkers$volatile;
    public final Delay delegate;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    public final CoroutineDispatcher dispatcher;
    public final Object lock;

    public LimitedDispatcher(CoroutineDispatcher coroutineDispatcher, int parallelism) {
        Delay delay;
        if (coroutineDispatcher instanceof Delay) {
            delay = (Delay) coroutineDispatcher;
        } else {
            delay = null;
        }
        if (delay == null) {
            delay = DefaultExecutorKt.getDefaultDelay();
        }
        this.delegate = delay;
        this.dispatcher = coroutineDispatcher;
        this.parallelism = parallelism;
        this.queue = new LockFreeTaskQueue(false);
        this.lock = new Object();
    }

    @Override
    public final void dispatch(CoroutineContext contextHolder, Runnable runnable) {
        boolean z;
        // The task is queued before the count is read. A worker releasing its slot therefore
        // either sees this task in its size check, or this call sees the freed slot.
        this.queue.addLast(runnable);
        // The count is checked, the lock is taken, and the count is checked again. The unlocked
        // read avoids the lock when all slots are taken, and the locked read stops two callers
        // from both taking the last slot. With parallelism 2 and two workers running, a third
        // dispatch only queues its task.
        if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism) {
            synchronized (this.lock) {
                if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                    z = false;
                } else {
                    RUNNING_WORKERS_UPDATER.incrementAndGet(this);
                    z = true;
                }
            }
            if (z) {
                Runnable takeNextTask = takeNextTask();
                if (takeNextTask != null) {
                    TaskRunnable taskRunnable = new TaskRunnable(this, takeNextTask);
                    this.dispatcher.dispatch(this, taskRunnable);
                }
            }
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long j, Runnable timeoutBlock, CoroutineContext contextHolder) {
        return this.delegate.invokeOnTimeout(j, timeoutBlock, contextHolder);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(j, continuation);
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // The slot is released before the queue is rechecked under the lock. If a task was
                // added after the empty poll, the slot is claimed again and the loop polls once
                // more, so the task is not left waiting.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.getSize() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return StringFormatting.appendClosing(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
    }
}
