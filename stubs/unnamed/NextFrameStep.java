package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: a later frame of an animation run: the run's scope in the slot moves to this frame's time.
 */
public final class NextFrameStep implements Function1 {
    public final Collector2 slot;
    public final float durationScale;
    public final ValueSource animation;
    public final ChunkState state;
    public final Function1 block;

    public NextFrameStep(Collector2 slot, float durationScale, ValueSource animation, ChunkState state, Function1 block) {
        this.slot = slot;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.block = block;
    }

    @Override
    public Object invoke(Object frameTime) {
        ChipViewKt.updateAnimationFrame((SnapshotHolder) slot.value, (Long) frameTime, durationScale, animation, state, block);
        return Unit.INSTANCE;
    }
}
