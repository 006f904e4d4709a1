package unnamed;

/**
 * Stand-in for Compose UI helpers: coordinates of a coordinator, the default shape, and
 * materializing a modifier (composed modifiers are kept as they are).
 */
public abstract class UiHelpers {
    public static final Shape DEFAULT_SHAPE = Shape.RECTANGLE;

    public static LayoutCoordinates coordinatesOf(NodeCoordinator coordinator) {
        return coordinator.coordinates;
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return modifier;
    }
}
