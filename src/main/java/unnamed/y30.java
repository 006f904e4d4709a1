package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine blocks that TypedHolder launches, by kind. Kind 4 settles the offset that
 * adjustScale pushed (kind 28's animation state) back to zero; the Compose stand-in rebuilds no
 * animation, so the value lands on its target at once and the state stops running.
 */
public final class y30 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final TypedHolder owner;

    public y30(TypedHolder owner, Continuation completion, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 4: {
                ib state = (ib) this.owner.secondary;
                state.b.setValue(Float.valueOf(0.0f));
                state.f = false;
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
