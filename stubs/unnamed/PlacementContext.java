package unnamed;

/**
 * Stand-in for Compose UI: Placeable.PlacementScope, placing children inside a parent of
 * parentWidth pixels; placeRelative mirrors x in right-to-left layouts.
 */
public abstract class PlacementContext implements Density {
    public abstract LayoutDirection layoutDirection();

    public abstract int parentWidth();

    public static void place(PlacementContext scope, PlacedItem placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeRelative(PlacementContext scope, PlacedItem placeable, int x, int y) {
        if (scope.layoutDirection() == LayoutDirection.Rtl) {
            x = scope.parentWidth() - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }
}
