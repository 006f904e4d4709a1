package unnamed;

/**
 * Stand-in for Compose foundation: Modifier.border(width, brush, shape) as its element: the shape,
 * whether a border is drawn, and its colour (the stand-in draws nothing; the view layer may).
 */
public final class BorderElement implements Modifier2 {
    public final Shape shape;
    public final boolean visible;
    public final long color;
    public final long brushColor;

    public BorderElement(Shape shape, boolean visible, long color, long brushColor) {
        this.shape = shape;
        this.visible = visible;
        this.color = color;
        this.brushColor = brushColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderElement)) {
            return false;
        }
        BorderElement that = (BorderElement) other;
        return Equality.areEqual(shape, that.shape) && visible == that.visible && color == that.color
                && brushColor == that.brushColor;
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(shape) * 31 + Boolean.hashCode(visible)) * 31 + Long.hashCode(color)) * 31
                + Long.hashCode(brushColor);
    }
}
