package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose foundation: the pointer input block of a selection handle (kind 6,
 * detectDownAndDragGesturesWithObserver(observer)). This stand-in has no pointer events to await,
 * so the block ends at once; the observer stays for whatever delivers drags to it.
 */
public final class n7 implements PointerInputEventHandler {
    public final int kind;
    public final j33 observer;

    public n7(int kind, j33 observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
