package unnamed

class PeerConnection(density: Density) : Density by density {
    var cancelled = false
    val waiters: WaitQueue = WaitQueue()
    var awaiting = false

    /**
     * Waiters are released only if some exist, so a cancel with nobody waiting only sets the flag.
     */
    fun cancel() {
        cancelled = true
        if (waiters.isNotEmpty()) waiters.release(null as Any?)
    }

    suspend fun awaitReady() {
        waiters.await()
        cancelled = false
        awaiting = false
    }

    /**
     * Returns true when cancelled. Otherwise it waits once, then releases the queue again for the
     * next waiter.
     */
    suspend fun awaitIdle(): Boolean {
        if (!cancelled && !awaiting) {
            waiters.await()
            waiters.release(null as Any?)
        }
        return cancelled
    }
}
