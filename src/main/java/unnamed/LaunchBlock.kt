/*
 * Suspending block with two forms chosen by constructor. The three-argument form calls owner.flow
 * with action and the stored value. The two-argument form keeps the launching scope and collects
 * owner.channel through a FlowBranchCollector that shares a new Counter starting at 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchBlock private constructor(
    private val kind: Int,
    private val owner: IoDispatcher2,
    private val action: Any,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Holds the given value for kind 0, and the CoroutineScope for kind 1 once invoked.
     */
    var value: Any? = null

    constructor(owner: IoDispatcher2, action: Any, value: Any?) : this(0, owner, action) {
        this.value = value
    }

    constructor(owner: IoDispatcher2, action: Any) : this(1, owner, action)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The second form runs with the launching scope as its value.
        if (kind != 0) value = scope
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> owner.flow(action, value)
            else -> {
                val scope = value as CoroutineScope
                val counter = Counter(0)
                val collector = FlowBranchCollector(counter, scope, owner, action, 0)
                owner.channel.collect(collector)
            }
        }
    }
}
