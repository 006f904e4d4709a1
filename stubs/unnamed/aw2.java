package unnamed;

/**
 * Stand-in for Compose runtime: State, a value that can be read (kt1, MutableState, is one).
 */
public interface aw2 {
    Object getValue();
}
