package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * CatalogRefresher kind 0 launches one per newest channel element. Inferred from its arguments
 * only (no first-commit line builds kind 0): the element becomes current, the one shown before
 * moves to the second state, and the action bumps its reload counter so readers load again.
 */
@Suppress("UNCHECKED_CAST")
class ChannelItemTask(
    private val element: Any?,
    private val action: ItemAction,
    private val current: MutableState<*>,
    private val previous: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (previous as MutableState<Any?>).value = current.value
        (current as MutableState<Any?>).value = element
        action.invoke()
    }
}
