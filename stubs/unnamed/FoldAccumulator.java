package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose animation: small one-argument lambdas of Compose animation, by kind:
 * 6: animate(...)'s per-frame block: hands the run's value and velocity (a SnapshotHolder) to
 *    the (value, velocity) block.
 * 14: the DisposableEffect of a remembered Transition: disposing it ends the transition.
 */
public final class FoldAccumulator implements Function1 {
    public final int kind;
    public final Object target;

    public FoldAccumulator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 14) {
            PhaseTransition transition = (PhaseTransition) target;
            return new DisposableEffectResult(() -> {
                transition.onDisposed();
                return Unit.INSTANCE;
            });
        }
        SnapshotHolder scope = (SnapshotHolder) arg;
        ((Function2) target).invoke(scope.valueState.getValue(), ((AnimationVector1D) scope.velocityVector).value);
        return Unit.INSTANCE;
    }
}
