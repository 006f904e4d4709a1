package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose-generated suspend effect blocks, one per kind, run as (scope, continuation).
 * Kind 0: a sheet opens scrolled to its top.
 */
public final class SuspendFunction2Holder implements Function2 {
    public final Object target;
    public final int kind;

    public SuspendFunction2Holder(Object target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((ScrollPosition) target).scrollTo(0);
        return Unit.INSTANCE;
    }
}
