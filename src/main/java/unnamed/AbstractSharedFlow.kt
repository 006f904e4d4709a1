package unnamed

/** A slot that is taken but has no collector state yet. */
@JvmField val NONE = Any()

/** Stands for a null value, so that a null state never means "no value". */
@JvmField val NULL = Any()

/** The collector has taken the last value and waits for the next. */
@JvmField val WAITING = Any()

/** A new value arrived that the collector has not taken yet. */
@JvmField val PENDING = Any()

/**
 * Keeps one slot per collector of a state flow; a slot's state is null while it is free.
 */
abstract class AbstractSharedFlow<S : SuspendState> {
    @JvmField
    var slots: Array<S?>? = null

    @JvmField
    var collectorCount = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var current = slots ?: createSlotArray().also { slots = it }
        // A full array doubles, keeping the slots that collectors hold.
        if (collectorCount >= current.size) {
            current = current.copyOf(current.size * 2).also { slots = it }
        }
        var index = 0
        while (true) {
            val slot = current[index] ?: createSlot().also { current[index] = it }
            if (slot.state.compareAndSet(null, NONE)) {
                collectorCount++
                return slot
            }
            index++
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            collectorCount--
            slot.state.set(null)
        }
    }
}
