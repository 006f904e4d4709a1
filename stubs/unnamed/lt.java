package unnamed;

/**
 * Stand-in for Compose foundation: columnMeasurePolicy(verticalArrangement, horizontalAlignment)
 * under its shrunk name; it hands on to ColumnLayout.
 */
public final class lt {
    private lt() {
    }

    public static ColumnMeasurePolicy a(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
