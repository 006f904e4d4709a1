package unnamed;

/**
 * Shrunk name shared by several library types: in TypedHolder the emoji span factory (only
 * checked for null there).
 */
public class nc {
}
