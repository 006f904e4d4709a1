// Stand-in for AndroidX lifecycle-runtime-ktx: the observer repeatOnLifecycle registers
// (CatalogRefresher kind 4 is that function's body).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Launches block in scope on startEvent and cancels it on cancelEvent; the running job is kept in
 * launchedJob (a Ref cell the caller cancels on exit). ON_DESTROY resumes the waiting caller.
 */
class RepeatObserver(
    private val startEvent: Lifecycle.Event?,
    private val launchedJob: Dispatcher,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // Runs of block never overlap: a new run waits until the cancelled one has ended.
            launchedJob.value = scope.launch { mutex.withLock { coroutineScope(block) } }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.value as Job?)?.cancel(null)
            launchedJob.value = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
