package unnamed;

/**
 * A value that several holders share and that is released once.
 */
public interface SharedValue {
    void dispose();
}
