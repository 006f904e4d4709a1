/*
 * Coroutine context element from which the current progress is read as a float.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProgressProvider extends CoroutineContext.Element {
   float getProgress();
}
