package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Stand-in for Compose foundation's MutatorMutex: one mutator runs at a time. A new mutator whose
 * priority (TrackSelector is MutatePriority) is at least the running one's cancels it and waits for
 * it to finish; a lower one is cancelled itself.
 */
class Mutex {
    private class Mutator(val priority: TrackSelector, val job: Job) {
        fun canInterrupt(other: Mutator) = priority >= other.priority
    }

    private val current = AtomicReference<Mutator?>(null)
    private val lock = kotlinx.coroutines.sync.Mutex()

    private fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = current.get()
            if (old != null && !mutator.canInterrupt(old)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }

    /** Runs block with receiver as its receiver once every earlier mutator has ended. */
    suspend fun <T, R> mutateWith(receiver: T, priority: TrackSelector, block: suspend T.() -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)
        lock.withLock {
            try {
                receiver.block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }
}
