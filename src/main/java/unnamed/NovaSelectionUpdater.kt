package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class NovaSelectionUpdater(
    private val selectedTracks: TrackSet?,
    private val nodesFlow: FlowSource,
    private val contentById: Map<String, Any?>,
    private val updatingFlow: StateHolder,
    private val keys: KeyLookup,
) {
    suspend fun update(collectScope: CoroutineScope) {
        // Does nothing when no track set is present, and only runs while the holder still holds
        // "nova", so a superseded request leaves the state alone.
        val selected = selectedTracks ?: return
        val tracks = selected.tracks
        if (updatingFlow.value != "nova") return

        val selectedFlags = tracks.map { it.enabled }
        // Prefer the entry stored under "nova" when it is enabled, otherwise the first enabled one
        val preferredIndex = tracks.indexOfFirst { it.key == keys["nova"] }
            .takeIf { it in selectedFlags.indices && selectedFlags[it] }
            ?: selectedFlags.indexOfFirst { it }

        // No enabled track: clear the holder so the request does not stay pending.
        if (preferredIndex < 0) {
            updatingFlow.value = null
            return
        }

        // The node for the chosen index must exist before its focus target can be requested.
        nodesFlow.await(preferredIndex)
        // Wait for the next frame before focusing the item
        coroutineContext.frameClock.awaitFrame(FrameCallback(10))
        (contentById.getValue(selected.tracks[preferredIndex].key) as FocusTarget).request()
        // Cleared only after focus is requested, so an early return above keeps the request
        // pending.
        updatingFlow.value = null
    }
}
