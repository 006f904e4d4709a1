package unnamed;

/**
 * Tests a pair of values.
 */
public interface PairMatcher {
  /**
   * Implementations decide what counts as a match, and either argument may be any object.
   */
  public boolean matches(final Object o1, final Object o2);
}
