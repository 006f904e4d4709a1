// Stand-in for Compose foundation: scroll state, verticalScroll and focusable, applied to the
// node's Android view (the view scrolls its own content).
@file:JvmName("Foundation")

package androidx.compose.foundation

import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Scroll position of one view; the view is attached by verticalScroll. */
class ScrollState {
    var view: View? = null

    val viewportSize: Int get() = view?.height ?: 0
    val canScrollForward: Boolean get() = view?.canScrollVertically(1) ?: false
    val canScrollBackward: Boolean get() = view?.canScrollVertically(-1) ?: false
    val value: Int get() = view?.scrollY ?: 0

    /** Scrolls by delta pixels; returns the distance scrolled. */
    fun scrollBy(delta: Float): Float {
        val target = view ?: return 0f
        val before = target.scrollY
        target.scrollBy(0, delta.toInt())
        return (target.scrollY - before).toFloat()
    }
}

fun rememberScrollState(): ScrollState = remember { ScrollState() }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this then Modifier.Element { view ->
    state.view = view
    view.isVerticalScrollBarEnabled = true
    if (view is android.widget.TextView) {
        view.movementMethod = android.text.method.ScrollingMovementMethod.getInstance()
    }
}

fun Modifier.focusable(enabled: Boolean = true, interactionSource: Any? = null): Modifier = this then Modifier.Element { view ->
    view.isFocusable = enabled
}
