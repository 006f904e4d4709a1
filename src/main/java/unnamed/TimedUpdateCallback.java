/*
 * Rebuilds the animation snapshot on each frame. It reads the clock's converter and target value,
 * builds a snapshot at the frame time, and advances it with ChipViewKt.updateAnimationFrame using
 * the threshold, scope and next. It then publishes the snapshot to the state holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TimedUpdateCallback implements Function1 {
    public final ValueSource clock;
    public final Object key;
    public final Collector2 stateHolder;
    public final Function1 next;
    public final ChunkState scope;
    public final float threshold;
    public final AnimationVector sink;

    public TimedUpdateCallback(Collector2 stateHolder, Object key, ValueSource clock, AnimationVector sink, ChunkState scope, float threshold, Function1 next) {
        this.stateHolder = stateHolder;
        this.key = key;
        this.clock = clock;
        this.sink = sink;
        this.scope = scope;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        // The argument must be a Long frame time; the same value fills both time slots of the
        // snapshot.
        long v = (Long) frameTimeNanos;
        ValueSource clock = this.clock;
        Object timestamp = clock.typeConverter();
        Object currentValue = clock.targetValue();
        
        SnapshotHolder animation = new SnapshotHolder(
            key, 
            timestamp, 
            sink, 
            v, 
            currentValue, 
            v, 
            new CancelStep(1, scope)
        );
        
        ChipViewKt.updateAnimationFrame(animation, v, threshold, clock, scope, next);
        // The snapshot is stored only after updateAnimationFrame has run on it.
        stateHolder.value = animation;
        
        return Unit.INSTANCE;
    }
}
