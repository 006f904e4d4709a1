package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The store screen's lifecycle effect (a DisposableEffect body): each time the screen is resumed,
 * for example back from the system installer, the refresh trigger is counted up so that the
 * installed versions are read again and a pending install is retried. Kind 1 is this effect.
 */
class LifecycleRefreshEffect(
    private val owner: LifecycleOwner,
    private val trigger: IntState,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                trigger.intValue = trigger.intValue + 1
            }
        }
        owner.lifecycle.addObserver(observer)
        return DisposableEffectResult { owner.lifecycle.removeObserver(observer) }
    }
}
