/*
 * A Runnable that captures one session's timeout, state holders, handler, media controller and
 * context. When run, it calls NovaUiHelpers.reportRecognizerError with the fixed code 6.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Deferred check: it reports only while NovaUiHelpers.isSameSession holds for the captured timeout,
 * states and scheduler, so a run from a superseded session does nothing.
 */
public final class ConditionalRefreshTask implements Runnable {
    /**
     * Together with firstState, secondState and scheduler, this identifies the session that is
     * checked when the task runs.
     */
    public final long timeoutMs;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final LongStateHolder scheduler;
    public final Handler handler;
    public final StateProvider mediaController;
    public final Context context;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final StateHolder fifthState;
    public final StateHolder sixthState;
    public final StateHolder seventhState;

    public ConditionalRefreshTask(long timeoutMs, StateHolder firstState, StateHolder secondState, LongStateHolder scheduler, Handler handler, StateProvider mediaController, Context context, StateHolder thirdState, StateHolder fourthState, StateHolder fifthState, StateHolder sixthState, StateHolder seventhState) {
        this.timeoutMs = timeoutMs;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scheduler = scheduler;
        this.handler = handler;
        this.mediaController = mediaController;
        this.context = context;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final void run() {
        if (NovaUiHelpers.isSameSession(this.timeoutMs, this.firstState, this.secondState, this.scheduler)) {
            // The argument order differs from the field order: secondState comes before
            // thirdState, and firstState comes after sixthState. Keep it aligned with the
            // parameters of reportRecognizerError when changing either one.
            NovaUiHelpers.reportRecognizerError(this.handler, this.mediaController, this.context, this.scheduler, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.firstState, this.seventhState, 6);
        }
    }
}
