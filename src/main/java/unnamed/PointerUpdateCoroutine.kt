/*
 * Pans the host's transform state by one offset made from the stored x and y each time it is
 * invoked.
 */
package unnamed

import androidx.compose.foundation.gestures.panBy
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class PointerUpdateCoroutine(
  private val host: TransformNode,
  private val x: Float,
  private val y: Float,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val host = this.host

    val coordinates = Offset(x, y)
    host.transformState.panBy(coordinates)
  }
}
