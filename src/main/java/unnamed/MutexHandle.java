package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

/**
 * A lock that a given number of owners may hold at once: kotlinx.coroutines' Semaphore (joined,
 * the waiting is the served one's).
 */
public class MutexHandle implements Semaphore {
    public final int permits;
    private final Semaphore permitsLeft;

    public MutexHandle(int permits) {
        this.permits = permits;
        this.permitsLeft = SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public int getAvailablePermits() {
        return permitsLeft.getAvailablePermits();
    }

    @Override
    public Object acquire(Continuation<? super Unit> continuation) {
        return permitsLeft.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return permitsLeft.tryAcquire();
    }

    @Override
    public void release() {
        permitsLeft.release();
    }
}
