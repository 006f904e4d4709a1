package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation: ContentInViewNode, the node of a scrollable that brings
 * children into view. Sizes are packed as two ints (width high), offsets as two float bit
 * patterns (x high); only the scroll axis moves.
 */
public final class ScrollNode {
    public final boolean vertical;
    /** Packed size of the viewport; -1 until the node is placed. */
    public long viewportSize = -1L;
    public final ViewRequestQueue requests = new ViewRequestQueue();
    /** Whether the focused child is kept in view when the viewport shrinks. */
    public boolean trackFocused;
    /** The focused child's bounds (a Bounds, or null). */
    public final Function0 focusedBounds;

    public ScrollNode(boolean vertical, Function0 focusedBounds) {
        this.vertical = vertical;
        this.focusedBounds = focusedBounds;
    }

    public final long containerSize() {
        return viewportSize;
    }

    /** The packed offset that scrolls bounds, moved by shift, into a container of this packed size. */
    public final long scrollOffsetFor(Bounds bounds, long containerSize, long shift) {
        float distance = distance(ScrollSpec.DEFAULT, bounds.offsetBy(shift), containerSize);
        return vertical ? pack(0.0f, distance) : pack(distance, 0.0f);
    }

    /**
     * Whether bounds, moved by shift, need no scrolling in a container of size; mask bit 1 takes
     * the viewport size, bit 2 no shift.
     */
    public static boolean isVisible(ScrollNode node, Bounds bounds, long size, long shift, int mask) {
        if ((mask & 1) != 0) {
            size = node.viewportSize;
        }
        if ((mask & 2) != 0) {
            shift = 0L;
        }
        return Math.abs(node.distance(ScrollSpec.DEFAULT, bounds.offsetBy(shift), size)) <= 0.5f;
    }

    /**
     * What is left to scroll: to the newest request whose bounds are known, else to the focused
     * child while it is tracked; size 0 takes the viewport size.
     */
    public static float targetFor(ScrollNode node, ScrollSpec spec, long size) {
        if (size == 0L) {
            size = node.viewportSize;
        }
        if (size == 0L || size == -1L) {
            return 0.0f;
        }
        Bounds target = null;
        MutableVector items = node.requests.items;
        for (int i = items.size - 1; i >= 0 && target == null; i--) {
            target = (Bounds) ((ViewRequest) items.content[i]).bounds.invoke();
        }
        if (target == null && node.trackFocused) {
            target = (Bounds) node.focusedBounds.invoke();
        }
        return target == null ? 0.0f : node.distance(spec, target, size);
    }

    private float distance(ScrollSpec spec, Bounds bounds, long size) {
        return vertical
                ? spec.calculateScrollDistance(bounds.top, bounds.bottom - bounds.top, (int) size)
                : spec.calculateScrollDistance(bounds.left, bounds.right - bounds.left, (int) (size >> 32));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
