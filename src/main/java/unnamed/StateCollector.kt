package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [handler] with a [StateProducerScope] over [flow] and the calling scope's context.
 */
class StateCollector(
    private val handler: suspend (StateProducerScope) -> Unit,
    private val flow: StateHolder,
) {
    suspend fun collect(scope: CoroutineScope) {
        // The handler gets the caller's coroutine context, so it is cancelled with the caller's
        // scope.
        handler(StateProducerScope(flow, scope.coroutineContext))
    }
}
