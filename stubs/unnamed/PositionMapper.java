package unnamed;

/**
 * Stand-in for Compose UI: maps a layout's coordinates to the position (an Offset) a caller
 * anchors something at.
 */
public interface PositionMapper {
    PackedOffset map(LayoutCoordinates coordinates);
}
