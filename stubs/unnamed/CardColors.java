package unnamed;

/**
 * Stand-in for Compose material's list-item colors: the container, the content and icon colors,
 * and the content and icon colors used when the item is off (packed Color values).
 */
public final class CardColors {
    public final long containerColor;
    public final long contentColor;
    public final long iconColor;
    public final long disabledContentColor;
    public final long disabledIconColor;

    public CardColors(long containerColor, long contentColor, long iconColor, long disabledContentColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CardColors)) {
            return false;
        }
        CardColors that = (CardColors) other;
        return containerColor == that.containerColor && contentColor == that.contentColor && iconColor == that.iconColor
            && disabledContentColor == that.disabledContentColor && disabledIconColor == that.disabledIconColor;
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(containerColor);
        h = h * 31 + Long.hashCode(contentColor);
        h = h * 31 + Long.hashCode(iconColor);
        h = h * 31 + Long.hashCode(disabledContentColor);
        return h * 31 + Long.hashCode(disabledIconColor);
    }
}
