package unnamed;

/**
 * Stand-in for Compose UI's FocusOwner, the focus manager of a compose view: moveFocus(direction,
 * force) with direction 1 next and 2 previous; it returns whether focus moved.
 */
public interface FocusOwner2 extends FocusManager {
    boolean moveFocus(int direction, boolean force);
}
