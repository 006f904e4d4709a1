// Stand-in for Compose foundation layout: Column and Row as vertical and horizontal
// LinearLayouts, Arrangement.spacedBy as gaps between children, and the size and padding
// modifiers as view layout parameters and padding.
@file:JvmName("Layouts")

package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewNode
import androidx.compose.ui.unit.Dp

/**
 * Top and Start are just zero spacing here, and spacedBy is the only way to get gaps. Compose's
 * other arrangements, such as Center or SpaceBetween, have no counterpart in this stub.
 */
object Arrangement {
    /** Space put between neighbouring children. */
    class Spaced(val space: Dp)

    val Top: Spaced = Spaced(Dp(0f))
    val Start: Spaced = Spaced(Dp(0f))

    fun spacedBy(space: Dp): Spaced = Spaced(space)
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f))

interface ColumnScope

interface RowScope {
    /** Shares the row's free width with other weighted children in proportion to weight. */
    fun Modifier.weight(weight: Float): Modifier = this then Modifier.Element { view ->
        val params = layoutParamsOf(view)
        params.width = 0
        params.weight = weight
        view.layoutParams = params
    }
}

private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope

fun layoutParamsOf(view: View): LinearLayout.LayoutParams {
    val params = view.layoutParams
    return when (params) {
        is LinearLayout.LayoutParams -> params
        is ViewGroup.MarginLayoutParams -> LinearLayout.LayoutParams(params)
        null -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else -> LinearLayout.LayoutParams(params)
    }
}

private fun linear(orientation: Int, spacing: Arrangement.Spaced, gravity: Int, layout: LinearLayout) {
    layout.orientation = orientation
    layout.gravity = gravity
    val gap = spacing.space.toPx()
    if (gap > 0) {
        val divider = android.graphics.drawable.GradientDrawable()
        if (orientation == LinearLayout.VERTICAL) divider.setSize(0, gap) else divider.setSize(gap, 0)
        layout.dividerDrawable = divider
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Spaced = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = ViewNode(::LinearLayout, modifier, { linear(LinearLayout.VERTICAL, verticalArrangement, horizontalAlignment.gravity, it) }) {
    ColumnScopeInstance.content()
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Spaced = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = ViewNode(::LinearLayout, modifier, { linear(LinearLayout.HORIZONTAL, horizontalArrangement, verticalAlignment.gravity, it) }) {
    RowScopeInstance.content()
}

/**
 * Sets the view's padding outright, so a second padding modifier on the same view replaces the
 * first rather than adding to it as chained paddings do in Compose. Negative values are also
 * applied here, where Compose throws.
 */
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then Modifier.Element { view ->
        view.setPaddingRelative(start.toPx(), top.toPx(), end.toPx(), bottom.toPx())
    }

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.fillMaxWidth(): Modifier = this then Modifier.Element { view ->
    val params = layoutParamsOf(view)
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    view.layoutParams = params
}

fun Modifier.fillMaxSize(): Modifier = this then Modifier.Element { view ->
    val params = layoutParamsOf(view)
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    view.layoutParams = params
}

/** Bounds the height; a TextView gets it as its maximum height, other views as minimum height. */
fun Modifier.heightIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier = this then Modifier.Element { view ->
    view.minimumHeight = min.toPx()
    // A finite maximum is dropped for any view that is not a TextView, whereas Compose's heightIn
    // caps the height of every layout.
    if (max.value.isFinite() && view is android.widget.TextView) {
        view.maxHeight = max.toPx()
    }
}
