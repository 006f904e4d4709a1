/*
 * Tracks whether an action is running through the running flag, and runAll calls handle on every
 * item of a ScanBatch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Job

abstract class Throttle(
    val store: PlaybackState, val block: suspend CoroutineScope.() -> Unit, var job: Job?
) {
    companion object {
        fun runAll(batch: ScanBatch) {
            for (item in batch.items) item.handle()
        }
    }

    var running = false
    val queue = TypedHolder(10)

    // the flag stays set while the action runs in its own scope
    suspend fun execute(action: suspend CoroutineScope.() -> Unit) {
        running = true
        val body = SuspendBlock(this, action, null, 18)
        CoroutineAwaiter.runScoped(body)
        // The flag is cleared only after runScoped returns normally, so it stays set if that call
        // throws.
        running = false
    }
}
