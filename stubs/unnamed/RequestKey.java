package unnamed;

/**
 * Stand-in for Compose runtime saveable: Saver, how a remembered-saveable value is turned into a
 * saveable one and back.
 */
public interface RequestKey {
}
