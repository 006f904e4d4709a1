package unnamed;

/**
 * Stand-in for Compose UI text: LineHeightStyle.Alignment, where a line sits in its line height
 * (0 top, 0.5 centre, 1 bottom, -1 proportional).
 */
public final class LineHeightAlignment {
    public final float value;

    public LineHeightAlignment(float value) {
        this.value = value;
    }
}
