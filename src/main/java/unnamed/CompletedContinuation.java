/*
 * Two shared continuation singletons told apart by an int state: state 0 (COMPLETED) rejects
 * resumption and context lookup with IllegalStateException, while any other state (RESUMED uses 1)
 * quietly ignores results and reports EmptyContext.INSTANCE as its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation COMPLETED = new CompletedContinuation(0);
    public static final CompletedContinuation RESUMED = new CompletedContinuation(1);

    /**
     * Only 0 is special-cased, so every nonzero value behaves like RESUMED.
     */
    public final int state;

    public CompletedContinuation(int state) {
        this.state = state;
    }

    private final void consume(Object result) {
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (this.state) {
            case 0:
                return "This continuation is already complete";
            default:
                // Nonzero states fall back to Object's default class-name-and-hash text.
                return super.toString();
        }
    }
}
