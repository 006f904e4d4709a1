package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.os.Build

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class InstallTask(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val apkName: StoreDownload,
    private val catalog: StoreDownload,
    private val installedVersion: StoreDownload,
    private val errorMessage: StoreDownload,
    private val statusFlow: StoreDownload,
    private val canInstall: StoreDownload,
    private val installing: StoreDownload,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        var target: AppReleaseInfo? = null
        // A missing selection or catalog, or a release not in the list, ends the run with nothing
        // changed.
        val id = apkName.value ?: return
        val list = (catalog.value as Catalog?)?.items ?: return
        for (release in list) {
            if (release.id == id) {
                target = release
                break
            }
        }
        val release = target ?: return
        // A version mismatch clears the selection, so the user has to choose again.
        if (release.version != installedVersion.value) {
            apkName.value = null
            errorMessage.value = "Версия в каталоге изменилась. Выберите установку ещё раз."
            return
        }
        // Below RESUMED the selection is kept, so a later run can still install it.
        if (owner.state.value < StateLevel.RESUMED) return
        val item = statusFlow.value as StoreDownload
        if (item.busy) return
        if (!getApkFile(context, release).isFile) {
            // The status message is copied only when it belongs to this release.
            if (item.id == id && !item.busy) {
                apkName.value = null
                errorMessage.value = item.message
            }
            return
        }
        val canRequest = canInstall.value as Boolean
        // The permission is checked only on API 26 and above.
        if (canRequest && Build.VERSION.SDK_INT >= 26 &&
            !context.getPackageManager().canRequestPackageInstalls()
        ) {
            apkName.value = null
            errorMessage.value = "Для установки разрешите Nova Store устанавливать приложения."
            return
        }
        installing.value = true
        try {
            // The file work runs on IoScheduler before the installer is opened.
            withContext(IoScheduler, InstallItem(context, release, null, 6))
            // The installer is only opened while the screen is still resumed.
            if (owner.state.value >= StateLevel.RESUMED) {
                if (installApk(context, release)) {
                    apkName.value = null
                    canInstall.value = false
                    errorMessage.value = "Установка передана Android"
                } else {
                    // A failed open marks install as allowed again for the next run.
                    canInstall.value = true
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            apkName.value = null
            errorMessage.value = error.message ?: "Не удалось открыть установку"
        } finally {
            installing.value = false
        }
    }
}
