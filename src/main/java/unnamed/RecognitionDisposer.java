package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

/**
 * What StateToggleAction's effect leaves behind: when the search field leaves the composition,
 * its lifecycle observer is removed and a recognition still running is ended.
 */
public final class RecognitionDisposer extends DisposableEffectResult {
    public final StateProvider owner;
    public final RecognitionObserver observer;

    public RecognitionDisposer(StateProvider owner, RecognitionObserver observer, StateHolder awaitingPermission, Handler handler,
            Context context, LongStateHolder sessions, StateHolder recognizer, StateHolder status, StateHolder listening,
            StateHolder started, StateHolder messages, StateHolder timeout) {
        super(() -> {
            owner.provideState().removeObserver(observer);
            if (NovaUiHelpers.isBusy(recognizer)) {
                NovaUiHelpers.resetSpeechRecognition(handler, owner, context, sessions, listening, awaitingPermission, started, status,
                        messages, recognizer, timeout, null, 2048);
            }
            return Unit.INSTANCE;
        });
        this.owner = owner;
        this.observer = observer;
    }
}
