package unnamed;

/**
 * Stand-in for Compose foundation: columnMeasurePolicy(verticalArrangement, horizontalAlignment).
 */
public abstract class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    /** measurePolicy under the name SettingsLambda uses. */
    public static ColumnMeasurePolicy rememberColumn(SpacedArrangement arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * A column policy with start alignment, as FileListPanel builds its columns; the flag (false
     * there) changes nothing, as the stand-in measures nothing.
     */
    public static ColumnMeasurePolicy columnPolicy(Object arrangement, boolean flag) {
        return new ColumnMeasurePolicy(arrangement, Alignments.columnAlignment);
    }

    /** columnMeasurePolicy under its Compose name. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlign alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
