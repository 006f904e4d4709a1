/*
 * Takes the pending IncrementEvent and emits CloseEvent on success or DecrementEvent otherwise to
 * oldState, if one is present. It clears nextState either way, and does nothing when no event is
 * pending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ValueResetCoroutine(
    nextState: StateHolder,
    success: Boolean,
    oldState: SuspendFlow?,
) {
    val nextValue = nextState.value as IncrementEvent?

    if (nextValue != null) {
        val state = if (success) CloseEvent(nextValue) else DecrementEvent(nextValue)

        if (oldState != null) {
            oldState.emit(state)
            nextState.setValue(null)
        } else {
            nextState.setValue(null)
        }
    }
}
