/*
 * Computes a horizontal or vertical position for a text offset through a TextLayoutInfo and caches
 * the last result, or, when built around an OffsetSource, adds the values it returns into total.
 * Both uses share cachedKey and total, so total holds either the last cached position or a running
 * sum.
 */
package unnamed

class CachedLineOffset private constructor(val layout: Any, var cachedKey: Int) {
    constructor(layout: TextLayoutInfo) : this(layout, -1)

    /**
     * Here layout holds an OffsetSource, so only accumulate works; computeOffset would fail its
     * cast to TextLayoutInfo.
     */
    constructor(cachedKey: Int, accumulator: OffsetSource) : this(accumulator, cachedKey)

    var total = 0f

    fun computeOffset(offset: Int, upstream: Boolean, cache: Boolean, useHorizontal: Boolean): Float {
        val lineLayout = layout as TextLayoutInfo
        var variant = 1
        // Line edges are checked only for upstream lookups; otherwise the offset counts as
        // interior.
        val atLineEdge = if (upstream) {
            val line = ArrayUtils.getLineForOffsetAdjusted(lineLayout.layout, offset, upstream)
            val lineStart = lineLayout.layout.getLineStart(line)
            val lineEnd = lineLayout.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // four cache slots per offset, one for each kind of lookup
        val base = offset * 4
        variant = if (useHorizontal) {
            if (atLineEdge) 0 else variant
        } else {
            if (atLineEdge) 2 else 3
        }
        // For example, offset 5 read horizontally away from a line edge gets variant 1 and key 21,
        // while a vertical lookup at an edge gets key 22.
        val key = base + variant
        // A hit returns total without asking the layout; the -1 start key matches no key from a
        // non-negative offset.
        if (cachedKey == key) return total
        val position: Float = if (useHorizontal) lineLayout.horizontal(offset, upstream) else lineLayout.vertical(offset, upstream)
        if (cache) {
            cachedKey = key
            total = position
        }
        return position
    }

    suspend fun accumulate(delta: Float) {
        total += ((layout as OffsetSource).invoke(delta) as Number).toFloat()
    }
}
