package unnamed;

/**
 * Stand-in for Compose runtime saveable: Saver, how a remembered-saveable value is turned into a
 * saveable one and back.
 */
public interface RequestKey {
    /** SaverScope.save(value): the saveable form of value, or null when it is not saved. */
    Object save(Object scope, Object value);

    /** The value rebuilt from its saved form; null when it cannot be. */
    Object restore(Object saved);
}
