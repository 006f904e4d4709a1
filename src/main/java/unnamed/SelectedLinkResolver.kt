/*
 * Sets a progress status only when this resolver's position equals the list's current index, so
 * other positions stay silent. It then runs IconDownloadBlock on the IO dispatcher and returns its
 * result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedLinkResolver(
    private val position: Int,
    private val list: IndexState,
    private val status: StateHolder,
    private val context: Context,
    private val source: TaskInfo,
) {
    suspend fun resolve(): Any? {
        if (position == list.current()) {
            status.setValue("Получаю ссылку выбранной раздачи…")
        }
        return withContext(
            Dispatchers.IO,
            IconDownloadBlock(context, source)
        )
    }
}
