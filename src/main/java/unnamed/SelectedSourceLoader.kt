package unnamed

import kotlin.coroutines.coroutineContext

class SelectedSourceLoader(
    private val repository: FlowSource,
    private val context: Map<String, Any?>,
    private val title: StateHolder
) {
    suspend fun loadSource(index: Int, sources: List<IconEntry>) {
        // A negative index means nothing is selected, so the title, scroll position and activation
        // are all left unchanged.
        if (index < 0) return
        // IconEntry keeps its id under key.
        title.value = sources[index].key
        Suspends.scrollToIndex(repository, index)
        // Waits on the clock of the current coroutine before activating, so the entry is activated
        // only after the move has been handled.
        val gate = Buffer2(10)
        ChipView.of(coroutineContext).withFrameNanos(gate)
        ApplyCallback.trigger(MapUtils.getValue(sources[index].key, context) as ApplyCallback)
    }

    suspend fun loadById(entries: List<HomePanelEntry>) {
        // falls back to the first entry when the current value is not in the list
        val index = entries.indexOfFirst { it.id == title.value }.takeIf { it >= 0 } ?: 0
        Suspends.scrollToIndex(repository, index)
        val gate = Buffer2(10)
        ChipView.of(coroutineContext).withFrameNanos(gate)
        ApplyCallback.trigger(MapUtils.getValue(entries[index].id, context) as ApplyCallback)
    }
}
