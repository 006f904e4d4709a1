/*
 * detectDrag waits up to timeoutMs for the pointer block started with start. It reports a drag
 * only when that block returns a value and start.position is specified. Otherwise the current
 * event's first change becomes Up (and is consumed) or Cancel. awaitDrag keeps reading downs until
 * one comes at least 40 ms after firstUp.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class DragGestureDetector {
    suspend fun AwaitPointerEventScope.detectDrag(timeoutMs: Long, start: DragStart): DragOutcome {
        val second = withTimeoutOrNull(timeoutMs, PointerScopeBlock(18, start))
        if (second != null && start.position.isSpecified) {
            return DragOutcome.Drag
        }

        // first() throws if the current event has no changes.
        val firstChange = currentEvent.changes.first()
        return if (gm1.n(firstChange)) {
            firstChange.consume()
            DragOutcome.Up
        } else {
            DragOutcome.Cancel
        }
    }

    suspend fun AwaitPointerEventScope.awaitDrag(firstUp: PointerInputChange): PointerInputChange {
        // A down that comes less than 40 ms after the first one is skipped.
        val deadline = firstUp.uptimeMillis + 40L
        while (true) {
            val source = awaitFirstDown()
            if (source.uptimeMillis >= deadline) {
                return source
            }
        }
    }
}
