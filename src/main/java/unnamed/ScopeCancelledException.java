package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancels a coroutine scope held by a composition when it leaves it (Compose's
 * PlatformOptimizedCancellationException). It is control flow, so no stack trace is filled.
 */
public class ScopeCancelledException extends CancellationException {
    public final int kind;

    public ScopeCancelledException(int kind) {
        this("rememberCoroutineScope left the composition", kind);
    }

    public ScopeCancelledException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
