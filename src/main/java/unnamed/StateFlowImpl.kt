package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Each collector owns one slot whose state is null when free, WAITING, PENDING or the collector's
 * suspended continuation; updates walk these slots instead of keeping a listener list.
 */
class StateFlowImpl(
    initialState: Any
) : AbstractSharedFlow<SuspendState>(), StateFlow, ValueHolder, MutableValueFlow {

    /**
     * A null value is stored as the NULL marker, so a null in _state never means "no value".
     */
    private val _state = atomic<Any?>(initialState) // T | NULL
    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    public override var value: Any?
        get() = _state.value.let { if (it === NULL) null else it }
        set(value) { updateState(null, value ?: NULL) }

    /**
     * A non-null expectedState turns this into compare-and-set; with null it always writes.
     * Returns false only when the expectation fails.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SuspendState?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Equal values are not re-emitted, so collectors see only distinct consecutive states.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            // Slots are read under the lock so collectors allocated after this point are covered
            // by a later pass or read the new value themselves.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock and loop until every change made in the
           meantime has been fired as well.
         */
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    while (true) { // CAS loop
                        val oldState = slot.state.get()
                        when {
                            // A free slot has no collector to notify.
                            oldState === null -> break // slot is free now -- skip
                            oldState === PENDING -> break // we are already pending, mission is accomplished
                            oldState === WAITING -> { // mark as pending
                                if (slot.state.compareAndSet(oldState, PENDING)) break
                            }
                            else -> { // must be a suspended collector: reset the slot and resume it
                                // The slot goes back to WAITING before resume, so the woken
                                // collector reads the newest value and suspends again on its next
                                // pass.
                                if (slot.state.compareAndSet(oldState, WAITING)) {
                                    @Suppress("UNCHECKED_CAST") (oldState as CancellableContinuation<Unit>).resume(Unit)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                // Unchanged sequence means no update arrived during the walk; adding 1 makes it
                // even so the next updater does the notifying.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Null forces the first state to be emitted, including a NULL-marked value.
            var oldState: Any? = null
            while (true) {
                val newState = _state.value
                // Checked before emitting so a cancelled collector stops without delivering one
                // more value.
                collectorJob?.ensureActive()
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // take a pending update, or suspend until the next one arrives
                if (slot.state.getAndSet(WAITING)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(WAITING, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is freed on cancellation as well, since collect only ends by throwing.
            freeSlot(slot)
        }
    }

    override fun createSlot() = SuspendState()

    /**
     * Holds two collectors at first.
     */
    override fun createSlotArray(): Array<SuspendState?> = arrayOfNulls(2)

    override suspend fun emit(value: Any?) {
        this.value = value
    }
}
