package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: a per-frame block that does nothing (the default of animateStateTo).
 */
public final class NoOpBlock implements Function1 {
    public final int kind;

    public NoOpBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
