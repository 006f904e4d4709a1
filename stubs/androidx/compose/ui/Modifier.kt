// Stand-in for Compose UI: Modifier and Alignment. A modifier is a chain of elements that the
// stand-in layouts apply to the Android view of their node (padding, size, weight, focus, keys,
// scrolling); no layout or drawing engine is rebuilt.
package androidx.compose.ui

import android.view.View

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else Chain(elements + other.elements)

    /** One link of the chain: applies itself to the node's view. */
    fun interface Element : Modifier {
        fun applyTo(view: View)

        override val elements: List<Element> get() = listOf(this)
    }

    class Chain(override val elements: List<Element>) : Modifier

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
    }
}

/** Applies every element of the chain to view. */
fun Modifier.applyTo(view: View) {
    for (element in elements) {
        element.applyTo(view)
    }
}

interface Alignment {
    /** Gravity of android.view.Gravity. */
    val gravity: Int

    class Vertical(override val gravity: Int) : Alignment

    class Horizontal(override val gravity: Int) : Alignment

    companion object {
        val Top = Vertical(android.view.Gravity.TOP)
        val CenterVertically = Vertical(android.view.Gravity.CENTER_VERTICAL)
        val Bottom = Vertical(android.view.Gravity.BOTTOM)
        val Start = Horizontal(android.view.Gravity.START)
        val CenterHorizontally = Horizontal(android.view.Gravity.CENTER_HORIZONTAL)
        val End = Horizontal(android.view.Gravity.END)
    }
}

/**
 * Emits an Android view as a node of the composition (created on first composition, updated on
 * each), with content composed as its children. The node sits in a group keyed by its view class,
 * so a node that a condition adds or drops never takes over a sibling of another kind.
 */
inline fun <reified V : View> ViewNode(
    crossinline factory: (android.content.Context) -> V,
    modifier: Modifier,
    update: (V) -> Unit,
    content: () -> Unit,
) {
    val composer = androidx.compose.runtime.currentComposer()
    composer.startReplaceGroup(V::class.java.name.hashCode())
    composer.startNode()
    if (composer.currentNode() == null) {
        val context = (composer.root.node as View).context
        composer.createNode { factory(context) }
    }
    @Suppress("UNCHECKED_CAST")
    val view = composer.currentNode() as V
    update(view)
    modifier.applyTo(view)
    content()
    composer.endNode()
    composer.endReplaceGroup()
}
