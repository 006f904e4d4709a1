/*
 * Delegates Density and coordinates through one Mutex: awaitReady takes the lock and clears both
 * flags, cancel marks cancelled and releases a held lock, and awaitIdle waits until the lock is
 * free, then reports cancelled.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class PeerConnection(density: Density) : Density by density {
    var cancelled = false
    val waiters: Mutex = Mutex()
    var awaiting = false

    fun cancel() {
        cancelled = true
        if (waiters.isLocked) waiters.unlock(null)
    }

    suspend fun awaitReady() {
        waiters.lock()
        cancelled = false
        awaiting = false
    }

    suspend fun awaitIdle(): Boolean {
        if (!cancelled && !awaiting) {
            waiters.lock()
            waiters.unlock(null)
        }
        return cancelled
    }
}
