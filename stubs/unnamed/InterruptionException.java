package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for Compose foundation: MutationInterruptedException, with which a mutator mutex cancels
 * the mutation a newer one displaces (Mutex, CatalogRefresher kind 3). kind is kept as callers pass it.
 */
public final class InterruptionException extends CancellationException {
    public final int kind;

    public InterruptionException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    // Thrown to cancel, not to report: no stack trace is filled in.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
