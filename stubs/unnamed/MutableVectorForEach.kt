package unnamed

/**
 * Stand-in for Compose runtime: MutableVector.forEach. It is inline, as in Compose, so that the
 * block may call suspend functions.
 */
inline fun MutableVector.forEach(block: (Any?) -> Unit) {
    val items = content
    for (i in 0 until size) {
        block(items[i])
    }
}
