/*
 * Hands a downloaded APK to the system installer for the release selected in apkName, using shared
 * state holders for input and feedback. It looks the id up in the catalog and stops early, often
 * clearing apkName and setting errorMessage, in these cases: the version changed, the owner is
 * below RESUMED, a download is busy, the file is missing, or install permission is lacking.
 * Otherwise it sets installing, runs a preparation block on IO, and opens the installer only if
 * the owner is still resumed. The finally block resets installing on every exit from that step.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.os.Build

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApkInstaller.getApkFile
import unnamed.ApkInstaller.installApk

/**
 * Each StateHolder is used through value; the casts below expect catalog to hold a Catalog,
 * statusFlow a StoreDownload and canInstall a Boolean.
 */
class InstallTask(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val apkName: StateHolder,
    private val catalog: StateHolder,
    private val installedVersion: StateHolder,
    private val errorMessage: StateHolder,
    private val statusFlow: StateHolder,
    private val canInstall: StateHolder,
    private val installing: StateHolder,
    // Java callers build it like a suspend lambda, with a (null) completion; unused.
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        var target: DownloadEntry? = null
        val id = apkName.value ?: return
        val list = (catalog.value as Catalog?)?.apps ?: return
        // Linear search where the first matching id wins; with no match the task ends without any
        // message.
        for (release in list) {
            if (release.id == id) {
                target = release
                break
            }
        }
        val release = target ?: return
        // A mismatch between the catalog's versionName and installedVersion drops the selection,
        // so the user has to choose again.
        if (release.versionName != installedVersion.value) {
            apkName.value = null
            errorMessage.value = "Версия в каталоге изменилась. Выберите установку ещё раз."
            return
        }
        if (owner.lifecycle.currentState < Lifecycle.State.RESUMED) return
        val item = statusFlow.value as StoreDownload
        if (item.busy) return
        if (!getApkFile(context, release).isFile) {
            // The download's message is shown only when that download belongs to this id;
            // otherwise the selection is kept and nothing is reported.
            if (item.id == id && !item.busy) {
                apkName.value = null
                errorMessage.value = item.message
            }
            return
        }
        val canRequest = canInstall.value as Boolean
        // canRequestPackageInstalls exists only from API 26, hence the version check before the
        // call.
        if (canRequest && Build.VERSION.SDK_INT >= 26 &&
            !context.getPackageManager().canRequestPackageInstalls()
        ) {
            apkName.value = null
            errorMessage.value = "Для установки разрешите Nova Store устанавливать приложения."
            return
        }
        installing.value = true
        try {
            // The file work (LoadPlaylistBlock kind 6: the APK checks) runs on IO before the installer is opened.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, LoadPlaylistBlock(context, release, null, 6) as suspend CoroutineScope.() -> Any?)
            // The installer is only opened while the screen is still resumed.
            if (owner.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                if (installApk(context, release)) {
                    apkName.value = null
                    // A successful hand-off sets canInstall to false, which skips the permission
                    // check on the next attempt; a failed one sets it back to true.
                    canInstall.value = false
                    errorMessage.value = "Установка передана Android"
                } else {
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
