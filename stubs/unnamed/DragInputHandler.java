package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation: the pointer handler of a clickable's press tracking (it would
 * record a press in pressState, emit it into the interaction source and read the latest source
 * on release). The stand-in delivers no pointer events, so the block ends at once.
 */
public final class DragInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final kt1 pressState;
    public final SuspendFlow interactionSource;
    public final kt1 latestSource;

    public DragInputHandler(CoroutineScope scope, kt1 pressState, SuspendFlow interactionSource, kt1 latestSource) {
        this.scope = scope;
        this.pressState = pressState;
        this.interactionSource = interactionSource;
        this.latestSource = latestSource;
    }

    @Override
    public Object invoke(Object pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
