// Stand-in for Compose foundation lazy grids: LazyVerticalGrid composes all its items (a TV
// catalogue page is small) into a GridLayout whose column count follows GridCells.
@file:JvmName("LazyGrids")

package androidx.compose.foundation.lazy.grid

import android.content.res.Resources
import android.widget.GridLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewNode
import androidx.compose.ui.unit.Dp

sealed class GridCells {
    /** Fixed number of columns. */
    class Fixed(val count: Int) : GridCells()

    /** As many columns as fit with at least minSize each. */
    class Adaptive(val minSize: Dp) : GridCells()
}

interface LazyGridItemScope

class LazyGridScope {
    val itemContents = ArrayList<LazyGridItemScope.() -> Unit>()

    fun item(content: LazyGridItemScope.() -> Unit) {
        itemContents.add(content)
    }
}

private object ItemScopeInstance : LazyGridItemScope

fun <T> LazyGridScope.items(items: List<T>, itemContent: LazyGridItemScope.(item: T) -> Unit) {
    for (element in items) {
        item { itemContent(element) }
    }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Spaced = Arrangement.Top,
    horizontalArrangement: Arrangement.Spaced = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val scope = LazyGridScope()
    scope.content()
    ViewNode(::GridLayout, modifier, { grid ->
        grid.setPaddingRelative(contentPadding.start.toPx(), contentPadding.top.toPx(), contentPadding.end.toPx(), contentPadding.bottom.toPx())
        grid.useDefaultMargins = verticalArrangement.space.value > 0f || horizontalArrangement.space.value > 0f
        val count = when (columns) {
            is GridCells.Fixed -> columns.count
            is GridCells.Adaptive -> {
                val width = Resources.getSystem().displayMetrics.widthPixels - grid.paddingStart - grid.paddingEnd
                maxOf(1, width / maxOf(1, columns.minSize.toPx() + horizontalArrangement.space.toPx()))
            }
        }
        if (grid.columnCount != count) {
            grid.removeAllViews()
            grid.columnCount = count
        }
    }) {
        val composer = currentComposer()
        for ((index, itemContent) in scope.itemContents.withIndex()) {
            // One group per position, so each item keeps its remembered values.
            composer.startReplaceGroup(index + 1)
            ItemScopeInstance.itemContent()
            composer.endReplaceGroup()
        }
    }
}
