/*
 * Starts DelayedEmitContinuation in a child coroutine. It then suspends until
 * interactionSource.awaitIdle returns, and only after that launches ValueResetCoroutine with the
 * result, while the first child keeps running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public suspend fun CoroutineScope.DownloadWorker(
    interactionSource: BezierContent,
    pollInterval: PeerConnection,
    startDelay: StateHolder,
    scope: SuspendFlow,
): Unit {
    launch {
        DelayedEmitContinuation(startDelay, pollInterval, scope)
    }
    val downloadCheckPause = interactionSource.awaitIdle()
    launch {
        ValueResetCoroutine(startDelay, downloadCheckPause, scope)
    }
}
