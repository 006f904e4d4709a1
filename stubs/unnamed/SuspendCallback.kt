// Stand-in for Compose foundation: a draggable node's suspend start/stop callback, run in the
// node's coroutine scope with the start position (PackedOffset) or the end velocity.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface SuspendCallback {
    suspend operator fun invoke(scope: CoroutineScope, value: Any?)
}
