package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * A flow that always has a current value, which is also its one replayed value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateFlow : kotlinx.coroutines.flow.StateFlow<Any?> {
    override val replayCache: List<Any?>
        get() = listOf(value)
}

/**
 * A state flow whose value can be set, and that takes emitted values as its new value.
 */
interface MutableValueFlow : StateFlow, kotlinx.coroutines.flow.FlowCollector<Any?> {
    override var value: Any?
}
