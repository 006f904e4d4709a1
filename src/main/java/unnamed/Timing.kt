package unnamed

import kotlin.coroutines.Continuation

/**
 * Waiting helpers that hand on to kotlinx.coroutines.delay, and the marker of a shared flow
 * started without an initial value.
 */
object Timing {
    /** Marks "no initial value" (kotlinx's NO_VALUE symbol). */
    @JvmField
    val NO_VALUE: Any = object {
        override fun toString() = "NO_VALUE"
    }

    private val delayBlock: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) }

    /** delay() for state machines that pass their own continuation; may return COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as (Long, Continuation<*>) -> Any?)(timeMillis, continuation)

    /** Suspends for timeMillis; a cancelled caller resumes with CancellationException. */
    suspend fun waitFor(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
