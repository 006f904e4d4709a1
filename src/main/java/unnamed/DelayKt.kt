package unnamed

/**
 * kotlinx.coroutines' delay and Kotlin's lazy as the callers name them.
 */
object DelayKt {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    fun lazyOf(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}
