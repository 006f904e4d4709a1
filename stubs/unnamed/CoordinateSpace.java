package unnamed;

/**
 * Stand-in for Compose UI: LayoutCoordinates as a text field maps its cursor; positions are two
 * float bit patterns (x high, y low).
 */
public interface CoordinateSpace {
    long localToRoot(long position);
}
