package unnamed;

/**
 * Stand-in for Compose foundation: a text that takes part in selection.
 */
public interface TextSelectable {
    LayoutResultHolder getLayoutResultHolder();

    LayoutCoordinates getLayoutCoordinates();
}
