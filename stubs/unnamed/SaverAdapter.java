package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime saveable: the restore halves of savers built around another
 * saver, by kind. 27: mutableStateSaver's restore, a new state holding what the inner saver
 * rebuilds from the saved state's value (null when it cannot).
 */
public final class SaverAdapter implements Function1 {
    public final int kind;
    public final RequestKey inner;

    public SaverAdapter(int kind, RequestKey inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object invoke(Object saved) {
        switch (this.kind) {
            case 27: {
                Object restored = this.inner.restore(((StateHolder) saved).getValue());
                return restored == null ? null : StateFactory.createState(restored);
            }
            default:
                throw new IllegalStateException("Unknown saver adapter kind " + this.kind);
        }
    }
}
