/*
 * Runs a fling along the holder's axis. It takes the x or y velocity according to direction and
 * runs FlingRunner within ScrollDefaults.motionScale. The direction-adjusted result is then
 * written into that one component of targetOffset, keeping the other.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun ScrollSession.OffsetAnimationCoroutine(
    ch: OffsetHolder,
    targetOffset: VelocityRef,
    velocity: PackedVelocity,
) {
    val owner = ch
    val adapter = DirectedScrollScope(1, owner, this)
    val flingBehavior = owner.flingBehavior
    val result = targetOffset
    val previous = result.value
    val pm = owner.direction
    val available = owner.adjustForDirection(if (pm == Orientation.Horizontal) velocity.x else velocity.y)
    val consumed = withContext(ScrollDefaults.motionScale) { FlingRunner(available, flingBehavior, adapter) }
    val newValue = owner.adjustForDirection(consumed)
    result.value = if (owner.direction == Orientation.Horizontal) {
        previous.copy(x = newValue)
    } else {
        previous.copy(y = newValue)
    }
}
