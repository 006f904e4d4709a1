/*
 * Runs one of two suspending jobs, picked by kind, and keeps host state set only while a result is
 * pending. Kind 0 builds a callback around a shared ResultHolder and starts a floating action mode
 * on the view's thread, or posts a cleanup when called from elsewhere. It then waits for the
 * result, releases, and finishes or dismisses the mode. Any other kind puts a PendingRequest in
 * the host's current holder until that request completes.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * The casts in invokeSuspend depend on kind: ActionModeHost with ActionModeBinding for 0, and
 * RequestHost with PendingRequest otherwise; a mismatched pair throws ClassCastException.
 */
class ActionModeLauncher(
    private val owner: Any,
    private val argument: Any,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                val host = owner as ActionModeHost
                val binding = argument as ActionModeBinding
                val releasable = host.releasable
                val view = host.view
                val resultHolder = ResultHolder()
                val callback = ActionModeCallback(
                    resultHolder,
                    ActionModeAction(host, binding, 0),
                    ActionModeAction(host, binding, 1),
                    view,
                )
                // A non-null callbackOverride may wrap or replace the callback, and the mode then
                // uses its result.
                val wrapped = host.callbackOverride?.invoke(callback) ?: callback

                // The action mode can only be started from the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    view.post(
                        host.cleanup ?: ModeCleanup(host, wrapped, resultHolder, 0).also {
                            host.cleanup = it
                        },
                    )
                } else {
                    // When startActionMode returns null the job returns at once, before the try,
                    // so nothing is awaited or released.
                    host.mode = view.startActionMode(ActionModeCallbackWrapper(wrapped), ActionMode.TYPE_FLOATING)
                        ?: return
                }

                try {
                    resultHolder.result.await()
                } finally {
                    // This runs on completion and on cancellation, so the mode is torn down even
                    // when the waiting coroutine is cancelled.
                    releasable.release()
                    if (Looper.myLooper() != view.handler?.looper) {
                        view.post(
                            host.dismisser ?: ActionModeDismisser(3, host).also {
                                host.dismisser = it
                            },
                        )
                    } else {
                        host.mode?.finish()
                    }
                    host.cleanup?.let(view::removeCallbacks)
                    host.mode = null
                }
            }

            else -> {
                val request = argument as PendingRequest
                val current = (owner as RequestHost).current
                // The request stays visible until its result completes.
                try {
                    current.value = request
                    request.result.await()
                } finally {
                    current.value = null
                }
            }
        }
    }
}
