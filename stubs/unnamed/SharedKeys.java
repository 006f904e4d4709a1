package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose: the shared keys and defaults some composables and animations read:
 * coroutine context keys (MotionDurationScale, MonotonicFrameClock, InfiniteAnimationPolicy),
 * Box alignments and the structural state policy.
 */
public final class SharedKeys {
    /** MotionDurationScale.Key: the element is a ProgressProvider whose progress is the scale. */
    public static final CoroutineContext.Key durationScale = new CoroutineContext.Key() {
    };
    public static final CoroutineContext.Key frameClock = MonotonicFrameClock.Key;
    /** InfiniteAnimationPolicy.Key: tests install one to stop infinite animations. */
    public static final CoroutineContext.Key infinitePolicy = new CoroutineContext.Key() {
    };
    public static final Alignment iconAlignment = new BiasedAlignment(0.0F, 0.0F);
    /** The text context menu host's Box alignment (TopStart). */
    public static final Alignment hostAlignment = new BiasedAlignment(-1.0F, -1.0F);
    /** neverEqualPolicy: layout coordinates are stored again on every placement. */
    public static final Function2 statePolicy = StatePolicies.NEVER_EQUAL;

    private SharedKeys() {
    }
}
