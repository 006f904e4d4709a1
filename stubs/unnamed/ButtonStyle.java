package unnamed;

/**
 * Stand-in for Compose material: ButtonColors, the container and content colours (packed ARGB
 * longs as Color2 callers use) of a button.
 */
public final class ButtonStyle {
    public final long containerColor;
    public final long contentColor;

    public ButtonStyle(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
