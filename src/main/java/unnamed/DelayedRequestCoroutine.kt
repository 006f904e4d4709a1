/*
 * Runs one of two actions chosen by constructor: kind 0 animates the held Animatable to an offset
 * from the stored number; kind 1 waits the stored time, then notifies the dispatcher's listener.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRequestCoroutine : suspend (CoroutineScope) -> Unit {
  private val kind: Int
  private val delayMillis: Long
  /**
   * Animatable for kind 0, RequestDispatcher for kind 1; invoke casts it according to kind.
   */
  private val source: Any?

  constructor(
    animatable: Animatable<Offset, AnimationVector2D>,
    delayMillis: Long,
  ) {
    this.kind = 0
    this.source = animatable
    this.delayMillis = delayMillis
  }

  constructor(
    delayMillis: Long,
    dispatcher: RequestDispatcher,
  ) {
    this.kind = 1
    this.delayMillis = delayMillis
    this.source = dispatcher
  }

  override suspend fun invoke(scope: CoroutineScope) {
    if (this.kind == 0) {
      @Suppress("UNCHECKED_CAST")
      (this.source as Animatable<Offset, AnimationVector2D>).animateTo(
        Offset(this.delayMillis),
        OffsetAnimations.spec)
      return
    }

    // The wait is split so that the last 8 ms run as a separate delay.
    val delay = this.delayMillis
    // For 100 this waits 92 then 8 ms; below 8 the first delay returns at once, so at least 8 ms
    // pass.
    delay(delay - 8L)
    delay(8L)

    val callback = (this.source as RequestDispatcher).listener
    callback?.onEvent(DelayEvent(DelayElapsed(this.delayMillis)))
  }
}
