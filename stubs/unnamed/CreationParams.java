package unnamed;

/**
 * Stand-in for AndroidX lifecycle's CreationExtras: what a view-model factory is handed besides
 * the class; the factories here read nothing from it.
 */
public class CreationParams {
}
