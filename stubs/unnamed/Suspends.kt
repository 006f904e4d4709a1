package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stand-in for the suspending helpers the store's loaders call under one shrunk name: Compose
// foundation's LazyListState.scrollToItem and kotlinx.coroutines' withContext.
object Suspends {
    /** Makes item index the first visible one, at no offset; readers of the state recompose. */
    @Suppress("RedundantSuspendModifier")
    suspend fun scrollToIndex(state: FlowSource, index: Int) {
        state.firstVisibleItemIndex.setValue(index)
        state.firstVisibleItemScrollOffset.setValue(0)
    }

    /** Runs block (a suspend lambda given as its Function2) on context and returns its result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runOn(context: CoroutineContext, block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
