package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI: semantics-property lambdas by kind. 0 sets no property (the semantics
 * modifier only merges descendants).
 */
public final class ClampStrategy implements Function1 {
    public final int kind;

    public ClampStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
