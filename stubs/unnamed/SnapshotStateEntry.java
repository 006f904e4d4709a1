package unnamed;

/**
 * Stand-in for Compose runtime: StateObject, a state whose reads a derived state records as
 * dependencies.
 */
public interface SnapshotStateEntry {
}
