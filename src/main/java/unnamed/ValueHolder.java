/*
 * StateFlow that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueHolder extends StateFlow {
    Object getValue();
}
