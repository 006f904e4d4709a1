package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The search screen's effect keyed on the open status and open error texts: once opening has
 * ended (the status is blank) or failed (an error is shown), the torrent progress line of the
 * opening dialog is cleared so a later open does not start with stale figures.
 */
public final class OpenStatusEffect extends SuspendBlock {
    public final StateHolder openStatusState;
    public final StateHolder openErrorState;
    public final StateHolder openProgressState;

    public OpenStatusEffect(StateHolder openStatusState, StateHolder openErrorState, StateHolder openProgressState,
            Continuation completion) {
        super(2, completion);
        this.openStatusState = openStatusState;
        this.openErrorState = openErrorState;
        this.openProgressState = openProgressState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OpenStatusEffect(openStatusState, openErrorState, openProgressState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (StringUtils.isBlank((String) openStatusState.getValue())
                || !StringUtils.isBlank((String) openErrorState.getValue())) {
            openProgressState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
