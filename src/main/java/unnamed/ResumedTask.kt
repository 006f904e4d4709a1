package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * CatalogRefresher's watch (repeatOnLifecycle RESUMED): on every resume reads the installed version
 * of package name into state, since the user may have installed or updated it meanwhile; the
 * waiting target is resumed once, when version detail first shows up. Inferred from its arguments
 * only (no first-commit line builds this watch).
 */
@Suppress("UNCHECKED_CAST")
class ResumedTask(
    private val context: Context,
    private val name: String,
    private val detail: String,
    private val target: ResumeTarget,
    private val state: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val installed =
            try {
                context.packageManager.getPackageInfo(name, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        val before = state.value
        (state as MutableState<Any?>).value = installed
        if (installed == detail && before != detail) {
            target.resume(Unit)
        }
    }
}
