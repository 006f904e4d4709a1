package unnamed;

/**
 * Stand-in for AndroidX core: Insets, four pixel edges (left, top, right, bottom).
 */
public final class WindowInsets2 {
    public static final WindowInsets2 NONE = new WindowInsets2(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets.toCompatInsets: the platform insets as compat insets. */
    public static WindowInsets2 of(android.graphics.Insets insets) {
        // Always builds a new object, as combine does; AndroidX's Insets.of hands back NONE for
        // all-zero edges, so compare insets with equals.
        return new WindowInsets2(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Insets.max: the larger value of each edge. */
    public static WindowInsets2 combine(WindowInsets2 a, WindowInsets2 b) {
        return new WindowInsets2(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsets2 && ((WindowInsets2) other).left == left && ((WindowInsets2) other).top == top
                && ((WindowInsets2) other).right == right && ((WindowInsets2) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
