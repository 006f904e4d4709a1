/*
 * Collects source with a StepRequest bound to holder, passing 1 when kind is 0 and 3 for any other
 * kind; the scope argument is ignored.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class StateCollector2(
    private val source: ValueFlow,
    private val holder: CoroutineContext,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> source.collect(StepRequest(holder, 1))
            else -> source.collect(StepRequest(holder, 3))
        }
    }
}
