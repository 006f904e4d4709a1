package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The collector of a dropWhile flow: values are dropped while the predicate holds; from the first
 * value that fails it every value is passed on to the downstream collector.
 */
public final class ik0 implements dk0 {
    public final hf2 matched;
    public final dk0 downstream;
    public final yd2 predicate;

    public ik0(hf2 matched, dk0 downstream, yd2 predicate) {
        this.matched = matched;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        if (this.matched.a) {
            return this.downstream.a(value, continuation);
        }
        if (!this.predicate.b(value)) {
            this.matched.a = true;
            return this.downstream.a(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
