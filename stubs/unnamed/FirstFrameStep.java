package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation: the first frame of an animation run with no start time: the run's scope (SnapshotHolder) starts
 * at this frame's time, the frame is computed and the scope is left in the slot for the later
 * frames (NextFrameStep).
 */
public final class FirstFrameStep implements Function1 {
    public final ScopeSlot slot;
    public final Object initialValue;
    public final ValueSource animation;
    public final AnimationVector initialVelocity;
    public final ChunkState state;
    public final float durationScale;
    public final Function1 block;

    public FirstFrameStep(ScopeSlot slot, Object initialValue, ValueSource animation, AnimationVector initialVelocity,
            ChunkState state, float durationScale, Function1 block) {
        this.slot = slot;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public Object invoke(Object frameTime) {
        long time = (Long) frameTime;
        SnapshotHolder scope = new SnapshotHolder(initialValue, animation.typeConverter(), initialVelocity, time,
                animation.targetValue(), time, new CancelStep(1, state));
        ChipViewKt.updateAnimationFrame(scope, time, durationScale, animation, state, block);
        slot.current = scope;
        return Unit.INSTANCE;
    }
}
