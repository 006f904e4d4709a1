package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose animation: an animation run's onCancel: cancelling the run marks its AnimationState (ChunkState) stopped.
 */
public final class CancelStep implements Function0 {
    public final int kind;
    public final ChunkState state;

    public CancelStep(int kind, ChunkState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.isRunning = false;
        return Unit.INSTANCE;
    }
}
