package unnamed;

/**
 * Something known by a name (getName).
 */
public interface Named {
    String getName();
}
