package unnamed

import kotlinx.coroutines.launch

class PlaybackSession : Filter(), PlayerListener {

    lateinit var flow: EventFlow
    private var current: OpenEvent? = null

    /** Emits an [OpenEvent] and keeps it. No-op if one is already open. */
    private suspend fun fetchItem() {
        if (current != null) return
        val event = OpenEvent()
        flow.emit(event)
        // Stored only after emit returns, so a cancelled emit leaves nothing open.
        current = event
    }

    /** Emits a [CloseOpenEvent] for the kept [OpenEvent] and forgets it. No-op if none is open. */
    private suspend fun releaseItem() {
        val open = current ?: return
        flow.emit(CloseOpenEvent(open))
        current = null
    }

    override fun releaseAll() {
        releaseCurrent()
    }

    /** Non-suspending counterpart of [releaseItem]. */
    fun releaseCurrent() {
        val open = current ?: return
        // tryEmit may drop the close event when the flow cannot accept it, yet current is still
        // cleared.
        flow.tryEmit(CloseOpenEvent(open))
        current = null
    }

    override val isBuffering: Boolean get() = false

    override val isEnded: Boolean get() = false

    override val timeout: Long get() = ZeroDefaults.ZERO_LONG

    override fun onPause() = releaseAll()
    override fun onDetach() = releaseAll()
    /**
     * onHide releases only the current event, the same work releaseAll does here.
     */
    override fun onHide() = releaseCurrent()

    override fun onPlayerEvent(source: ScanBatch, kind: ScanMode, value: Long) {
        // Only Main events count; code 4 opens and code 5 closes the kept event.
        if (kind != ScanMode.Main) return
        when (source.code) {
            4 -> coroutineScope.launch { fetchItem() }
            5 -> coroutineScope.launch { releaseItem() }
        }
    }
}
