package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Saver restore lambdas, one per kind:
 *   1: a saved scroll value back to a SmoothState.
 */
public final class StateRestorer implements Function1 {
    public final int kind;

    public StateRestorer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.kind) {
            case 1:
                return new SmoothState(((Integer) saved).intValue());
            default:
                throw new IllegalStateException("StateRestorer kind " + this.kind);
        }
    }
}
