package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

/**
 * runInterruptible's thread state (kotlinx's ThreadState, which is not public): while the block
 * runs (0, working) a cancellation of the job interrupts the running thread (2, interrupting, then
 * 3, interrupted); when the block ends first the state becomes 1 (finished) and the handler is
 * removed. clearInterrupt clears an interrupt that this state caused.
 */
public final class InterruptibleState implements Function1 {
    public static final AtomicIntegerFieldUpdater STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    public volatile int state;
    public final Thread targetThread = Thread.currentThread();
    public DisposableHandle handle;

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** Called when the block has ended; waits out an interrupt in progress. */
    public final void clearInterrupt() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    DisposableHandle handle = this.handle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                // The interrupt was ours: clear the flag so it does not leak to the caller.
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    /** The job's cancelling handler: interrupts the thread still running the block. */
    @Override
    public final Object invoke(Object cause) {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 2)) {
                    this.targetThread.interrupt();
                    this.state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }
}
