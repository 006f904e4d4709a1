package unnamed;

/**
 * Shrunk name of the value a TypedHolder of kind 9 holds (in secondary).
 */
public interface y60 {
}
