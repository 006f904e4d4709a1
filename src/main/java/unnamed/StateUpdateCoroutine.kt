/*
 * Clears iconRequest at once. Only when oldValue is non-null, newValue is true and minTimeMs is
 * non-negative does it call scrollToIndex with minTimeMs + 1, wait one frame, and restore
 * oldValue.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun CoroutineScope.StateUpdateCoroutine(
    oldValue: IconRequest?,
    newValue: Boolean,
    minTimeMs: Int,
    enabled: FlowSource,
    iconRequest: StateHolder,
) {
    iconRequest.setValue(null)
    if (oldValue == null) return
    if (!newValue) return
    if (minTimeMs < 0) return

    Suspends.scrollToIndex(enabled, minTimeMs + 1)

    // Ждём следующий кадр
    val result = ListBuilderTen(10)
    ChipView.of(currentCoroutineContext()).withFrameNanos(result)

    iconRequest.setValue(oldValue)
}
