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
    class Mutator(val priority: TrackSelector, val job: Job) {
        // CatalogRefresher kind 3 builds one without a priority.
        constructor(job: Job) : this(TrackSelector.Default, job)

        fun canInterrupt(other: Mutator) = priority >= other.priority
    }

    // Public (Compose's names) for CatalogRefresher kinds 2 and 3, which inline mutate.
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = kotlinx.coroutines.sync.Mutex()

    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = currentMutator.get()
            if (old != null && !mutator.canInterrupt(old)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (currentMutator.compareAndSet(old, mutator)) {
                old?.job?.cancel(InterruptionException("Mutation interrupted", 1))
                return
            }
        }
    }

    /** Runs block with receiver as its receiver once every earlier mutator has ended. */
    suspend fun <T, R> mutateWith(receiver: T, priority: TrackSelector, block: suspend T.() -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)
        mutex.withLock {
            try {
                receiver.block()
            } finally {
                currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
