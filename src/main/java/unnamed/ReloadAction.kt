package unnamed

/**
 * Runs [FloatTransform.perform] on the source; both variants do the same.
 */
class ReloadAction(
    private val source: FloatTransform,
    private val actionIndex: Int,
) {
    suspend fun run() {
        // Every index, including 0, performs the same call.
        when (actionIndex) {
            0 -> source.perform()
            else -> source.perform()
        }
    }
}
