package unnamed;

/**
 * Holds one shared lambda instance, built once when the class loads.
 */
public abstract class SharedConfig {
  /**
   * Shared composable lambda created once with a fixed key.
   */
  public static final Lambda defaultConfig =
      new Lambda(641200809, false, MergePolicy.DEFAULT);
}
