/*
 * A state holder that also exposes a PairMatcher through getHolder.
 */
package unnamed;

public interface Holder extends StateHolder {
    PairMatcher getHolder();
}
