package unnamed

import androidx.compose.runtime.withFrameNanos
import unnamed.Suspends.scrollToIndex

/**
 * Scrolls [provider] to the item at [index], waits for the next frame and then activates
 * the handle that [params] holds for that item.
 */
class IconPackLoader(
    private val provider: FlowSource,
    private val index: Int,
    private val params: Map<String, ApplyCallback>,
    private val items: List<Any?>,
    private val variant: Int,
) {
    suspend fun load() {
        when (variant) {
            0 -> {
                scrollToIndex(provider, index)
                // Waits one frame so the scroll is laid out before the handle is activated.
                withFrameNanos { }
                // Throws if the item is not an IconEntry or its key has no handle.
                params.getValue((items[index] as IconEntry).key).activate()
            }
            1 -> {
                scrollToIndex(provider, index)
                withFrameNanos { }
                params.getValue((items[index] as KeyedItem).key).activate()
            }
            else -> {
                scrollToIndex(provider, index)
                withFrameNanos { }
                // The cast only checks the item type; this variant always uses the "nova" handle.
                items[index] as FixedKeyItem
                params.getValue("nova").activate()
            }
        }
    }
}
