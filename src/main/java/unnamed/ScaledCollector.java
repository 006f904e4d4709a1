package unnamed;

import kotlin.Unit;

public final class ScaledCollector implements jn0 {
    public final lf2 source;
    public final float scale;
    public final jn0 next;
    public final eb sink;
    public final ib gate;

    public ScaledCollector(lf2 source, float scale, eb sink, ib gate, jn0 next) {
        this.source = source;
        this.scale = scale;
        this.sink = sink;
        this.gate = gate;
        this.next = next;
    }

    /**
     * Each frame time is passed with the current source value, scale, sink, gate and next callback
     * to the step function; source.a must be set by then.
     */
    @Override // unnamed.jn0
    public final Object a(Object obj) {
        long frameTime = (Long) obj;
        Object value = this.source.a;
        value.getClass();
        hl1.q((gb) value, frameTime, this.scale, this.sink, this.gate, this.next);
        return Unit.INSTANCE;
    }
}
