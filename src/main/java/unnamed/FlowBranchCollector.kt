/*
 * Dispatches each collected value by the constructor's phase, and the four stored references mean
 * something different in each branch. Phase 0 keeps one launched job per collector in a shared
 * Ref: each value cancels and joins the previous job, then launches a new block for that value.
 * Phase 1 binds or unbinds the emitter through SessionBinder according to a Boolean value. Other
 * phases count change events in three shared IntRefs, turn the counts into three flags on the
 * indicator node, and invalidate it only when a flag changed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class FlowBranchCollector(
    private val holder: Any?,
    private val emitterOrScopeFlowHolder: Any?,
    private val paletteGenFlow: Any?,
    private val storeScope: Any?,
    private val phase: Int,
) : FlowCollector {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(value: Any?): Unit =
        when (phase) {
            0 -> {
                // The ObjectRef outlives single collect calls, so it holds the job launched for
                // the previous value.
                val previous = holder as Ref.ObjectRef<Job?>
                val job = previous.element
                if (job != null) {
                    job.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                    // Joining waits until the previous block has finished before the next launch,
                    // so the two blocks never overlap.
                    job.join()
                }
                // Storing the new job lets the next value cancel it. For values a then b, a's job
                // is cancelled and joined, and then b's job starts.
                previous.element = (emitterOrScopeFlowHolder as CoroutineScope).launch(
                    block = LaunchBlock(paletteGenFlow as FlowTransform, storeScope as FlowCollector, value, null)
                )
                Unit
            }

            1 -> {
                val started = value as Boolean
                val callback = paletteGenFlow as ApplierHolder
                val emitter = holder as ReceiverSlot
                // A true value with an emitter that is not ready falls through to unbind, the same
                // as a false value.
                if (started && emitter.isReady()) {
                    SessionBinder.bind(
                        emitterOrScopeFlowHolder as Consumer2,
                        emitter,
                        callback.snapshot(),
                        storeScope as Handler3,
                        callback.config
                    )
                } else {
                    SessionBinder.unbind(emitter)
                }
                Unit
            }

            else -> {
                val event = value as ChangeEvent
                val blurCount = paletteGenFlow as Ref.IntRef
                val focusCount = emitterOrScopeFlowHolder as Ref.IntRef
                val hoverCount = holder as Ref.IntRef
                // Other event types leave every counter as it is, but the flags are still
                // recomputed and compared. The holder counter goes down on both DecrementEvent and
                // CloseEvent.
                when {
                    event is IncrementEvent -> hoverCount.element += 1
                    event is DecrementEvent -> hoverCount.element -= 1
                    event is CloseEvent -> hoverCount.element -= 1
                    event is OpenEvent -> focusCount.element += 1
                    event is CloseOpenEvent -> focusCount.element -= 1
                    event is FocusEvent -> blurCount.element += 1
                    event is BlurEvent -> blurCount.element -= 1
                }
                // A flag is true while its count is positive. For example, two IncrementEvents and
                // one CloseEvent leave 1, so isPressed stays true.
                val pressed = hoverCount.element > 0
                val focused = focusCount.element > 0
                val hovered = blurCount.element > 0
                val indicator = storeScope as RippleIndicatorNode
                var invalidate = false
                if (indicator.isPressed != pressed) {
                    indicator.isPressed = pressed
                    invalidate = true
                }
                if (indicator.isFocused != focused) {
                    indicator.isFocused = focused
                    invalidate = true
                }
                if (indicator.isHovered != hovered) {
                    indicator.isHovered = hovered
                    invalidate = true
                }
                // Invalidate at most once per event, however many flags changed.
                if (invalidate) {
                    ViewRenderer.invalidate(indicator)
                }
                Unit
            }
        }
}
