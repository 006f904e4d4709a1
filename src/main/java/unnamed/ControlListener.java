package unnamed;

/**
 * What a PlayerControl reports to; the no-op control (CharMatcher) keeps none.
 */
public interface ControlListener {
}
