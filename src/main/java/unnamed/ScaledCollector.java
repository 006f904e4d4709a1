/*
 * Function1 that takes a frame time as a Long. On each call it reads source.a, casts it to gb and
 * passes it to hl1.q with the fixed scale, sink, gate and next. It then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScaledCollector implements Function1 {
    public final lf2 source;
    public final float scale;
    public final Function1 next;
    public final eb sink;
    public final ib gate;

    public ScaledCollector(lf2 source, float scale, eb sink, ib gate, Function1 next) {
        this.source = source;
        this.scale = scale;
        this.sink = sink;
        this.gate = gate;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = (Long) obj;
        // source.a is read on every call rather than once at construction. If it is null, getClass
        // throws NullPointerException before hl1.q runs.
        Object value = this.source.a;
        value.getClass();
        hl1.q((gb) value, frameTime, this.scale, this.sink, this.gate, this.next);
        return Unit.INSTANCE;
    }
}
