package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime: completion handlers of a recomposer's jobs. Kind 1: once the
 * runner job has ended, the recomposer records the close cause (the runner's own failure, other
 * than a cancellation, added as suppressed) and is ShutDown.
 */
public final class ShutdownCallback implements Function1 {
    public final int kind;
    public final Presenter presenter;
    public final Throwable cause;

    public ShutdownCallback(int kind, Presenter presenter, Throwable cause) {
        this.kind = kind;
        this.presenter = presenter;
        this.cause = cause;
    }

    @Override
    public Object invoke(Object runnerJobCause) {
        synchronized (presenter.stateLock) {
            Throwable closeCause = cause;
            if (closeCause != null && runnerJobCause instanceof Throwable && !(runnerJobCause instanceof CancellationException)) {
                closeCause.addSuppressed((Throwable) runnerJobCause);
            }
            presenter.closeCause = closeCause;
            presenter.state.setValue(RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
