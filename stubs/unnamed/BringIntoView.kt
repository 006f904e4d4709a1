package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Stand-in for Compose foundation's bring-into-view scrolling (ContentInViewNode), whose animation
// loop is PlayerLoadCoroutine kind 0. No animation is rebuilt: the block scrolls the remaining
// distance in one step.

/** The scroll scope a transform block runs in: scrollBy returns the pixels consumed. */
fun interface TransformScope {
    fun scrollBy(pixels: Float): Float
}

/** The scrollable state the node drives (Compose's ScrollingLogic.scroll under its mutator mutex). */
interface TransformState {
    suspend fun transform(priority: TrackSelector, block: suspend (TransformScope) -> Unit)
}

/** The pending bring-into-view requests: resumed when the scroll ends, cancelled when it fails. */
class TransformSession {
    val requests = ArrayList<CancellableContinuation<Unit>>()

    fun finish() {
        val waiting = ArrayList(requests)
        requests.clear()
        for (request in waiting) request.resume(Unit)
    }

    fun close(cause: Throwable?) {
        val waiting = ArrayList(requests)
        requests.clear()
        for (request in waiting) request.cancel(cause)
    }
}

/** The node: its scrollable state, its requests, and whether a scroll runs or a focus follow is pending. */
class TransformController(val transformState: TransformState) {
    val session = TransformSession()
    var isTransforming = false
    var isPending = false
}

/** What is left to scroll (Compose's UpdatableAnimationState value). */
class TransformTarget {
    var value = 0f
}

/** How far to scroll for the requests, given the viewport size packed as a Long (BringIntoViewSpec). */
fun interface TransformConfig {
    fun scrollDistance(controller: TransformController, viewportSize: Long): Float
}

/** The scroll run under the state's mutex; a scroll that consumes nothing ends the job. */
class TransformBlock(
    private val target: TransformTarget,
    private val controller: TransformController,
    private val config: TransformConfig,
    private val viewportSize: Long,
    private val job: Job,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(scope: TransformScope) {
        target.value = config.scrollDistance(controller, viewportSize)
        val delta = target.value
        if (delta == 0f) return
        val consumed = scope.scrollBy(delta)
        target.value = delta - consumed
        if (consumed == 0f) {
            job.cancel(kotlinx.coroutines.CancellationException("Scroll consumed nothing"))
        }
    }
}
