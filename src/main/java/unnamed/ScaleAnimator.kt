/*
 * Suspending block with two forms. The ScaleState form animates the state's animation to value
 * using the given MotionSpec. The ScaleTarget form loops while the launching scope is active and
 * runs a ScaleStep on each frame, passing the duration scale read from that scope's context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScaleAnimator private constructor(
    private val kind: Int,
    private var receiver: Any?,
    private val value: Float,
    private val target: Any,
) : suspend (CoroutineScope) -> Unit {

    constructor(state: ScaleState, value: Float, spec: MotionSpec) : this(0, state, value, spec)

    constructor(target: ScaleTarget) : this(1, null, 0f, target)

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (kind != 0) receiver = scope
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> (receiver as ScaleState).animation.animateTo(value, target as MotionSpec)
            else -> {
                val scope = receiver as CoroutineScope
                // Read once before the loop, so every ScaleStep gets the same value.
                val frameTimeMillis = durationScale(scope.coroutineContext)
                // One step per frame for as long as the scope stays active.
                while (scope.isActive) {
                    frameClock(coroutineContext).withFrame(ScaleStep(target as ScaleTarget, frameTimeMillis, 2))
                }
            }
        }
    }
}
