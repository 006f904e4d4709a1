package unnamed;

/**
 * Stand-in for Compose runtime saveable: SaveableStateRegistry, where remembered-saveable values
 * are registered to be saved with the activity's state.
 */
public interface RequestSource {
}
