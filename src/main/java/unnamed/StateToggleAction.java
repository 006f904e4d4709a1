/*
 * A callback with two behaviors chosen by branch, sharing the same state holders, owner, context
 * and handler. Branch 0 takes a Boolean and, when the active, listening and not-busy checks pass,
 * clears active and either starts speech recognition or reports recognizer error 9. Any other
 * branch acts as a disposable-effect body: it clears active, registers a RecognitionObserver on
 * the owner's provided state and returns a RecognitionDisposer built from the same holders. The
 * two constructors differ in parameter order and in the branch they set.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;

public final class StateToggleAction implements Function1 {
    public final int branch;
    public final StateHolder activeState;
    public final StateHolder listeningState;
    public final StateHolder busyState;
    public final StateHolder startedState;
    public final StateProvider owner;
    public final Context context;
    public final Handler handler;
    public final StateHolder transcriptState;
    public final LongStateHolder config;
    public final StateHolder partialState;
    public final StateHolder errorState;
    public final StateHolder levelState;

    /**
     * Always branch 1; its parameter order differs from the other constructor's, so arguments must
     * follow this order.
     */
    public StateToggleAction(StateProvider owner, StateHolder activeState, StateHolder listeningState, StateHolder busyState, Context context, Handler handler, StateHolder startedState, LongStateHolder config, StateHolder transcriptState, StateHolder partialState, StateHolder errorState, StateHolder levelState) {
        this.branch = 1;
        this.owner = owner;
        this.activeState = activeState;
        this.listeningState = listeningState;
        this.busyState = busyState;
        this.context = context;
        this.handler = handler;
        this.startedState = startedState;
        this.config = config;
        this.transcriptState = transcriptState;
        this.partialState = partialState;
        this.errorState = errorState;
        this.levelState = levelState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                // obj must be a Boolean, or the cast throws.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                StateHolder stateHolder = this.activeState;
                // Nothing happens unless active is true, listening reports true and busy reports
                // false, checked in that order.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    StateHolder listening = this.listeningState;
                    if (NovaUiHelpers.isListening(listening)) {
                        StateHolder busy = this.busyState;
                        if (!NovaUiHelpers.isBusy(busy)) {
                            // Active is cleared first, so a repeat call does nothing until active
                            // is set true again.
                            stateHolder.setValue(Boolean.FALSE);
                            if (zBooleanValue) {
                                // Started is set true before recognition begins.
                                this.startedState.setValue(Boolean.TRUE);
                                NovaUiHelpers.startSpeechRecognition(this.owner, busy, this.transcriptState, listening, this.context, this.handler, stateHolder, this.config, this.startedState, this.partialState, this.errorState, this.levelState);
                            } else {
                                // A false argument takes the error path with code 9 instead.
                                NovaUiHelpers.reportRecognizerError(this.handler, this.owner, this.context, this.config, listening, stateHolder, this.startedState, this.transcriptState, this.partialState, busy, this.errorState, 9);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ((DisposableEffectScope) obj).getClass();
                // Active starts false whenever the effect runs.
                this.activeState.setValue(Boolean.FALSE);
                RecognitionObserver observer = new RecognitionObserver(this.owner, this.listeningState, this.busyState, this.activeState, this.context, this.handler, this.startedState, this.config, this.transcriptState, this.partialState, this.errorState, this.levelState);
                this.owner.provideState().addObserver(observer);
                // The disposer receives the same observer and holders that were used for
                // registration.
                return new RecognitionDisposer(this.owner, observer, this.activeState, this.handler, this.context, this.config, this.busyState, this.transcriptState, this.listeningState, this.startedState, this.partialState, this.errorState);
            }
        }
    }

    /**
     * Always branch 0.
     */
    public StateToggleAction(StateHolder activeState, StateHolder listeningState, StateHolder busyState, StateHolder startedState, StateProvider owner, Context context, Handler handler, StateHolder transcriptState, LongStateHolder config, StateHolder partialState, StateHolder errorState, StateHolder levelState) {
        this.branch = 0;
        this.activeState = activeState;
        this.listeningState = listeningState;
        this.busyState = busyState;
        this.startedState = startedState;
        this.owner = owner;
        this.context = context;
        this.handler = handler;
        this.transcriptState = transcriptState;
        this.config = config;
        this.partialState = partialState;
        this.errorState = errorState;
        this.levelState = levelState;
    }
}
