/*
 * Under the holder's mutex, reuses its classifier or, if null or destroyed, loads one within 300
 * ms. After unlocking, runs the block with it within 200 ms, returning null on timeout.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

class TextClassifierRetryCoroutine(
  private val holder: ClassifierHolder,
  private val block: Function2<TextClassifier?, Continuation<*>?, Any?>,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    val holder = this.holder

    val mutex = holder.mutex

    mutex.lock()
    var classifier: TextClassifier? = null
    try {
      classifier = holder.classifier

      // A missing or destroyed classifier is created again.
      if (classifier == null || classifier.isDestroyed) {
        classifier = ClassifierResults.toClassifier(
          withTimeoutOrNull(300L, ClassifierLoadTask(holder, null, 3)))
      }
    } finally {
      // Unlocking in finally frees the mutex even if loading fails or is cancelled.
      mutex.unlock(null)
    }

    return withTimeoutOrNull(200L, ClassifierUseTask(classifier, this.block, null, 20))
  }
}
