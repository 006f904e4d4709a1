/*
 * Wraps a UiComposition so that two wrappers are equal exactly when their keys are equal, with the
 * key's hash times 31 as the hash; a null key makes both methods throw.
 */
package unnamed;

public final class KeyWrapper implements KeyedIterable {
    public final UiComposition key;

    public KeyWrapper(UiComposition key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            UiComposition otherKey = ((KeyWrapper) other).key;
            if (this.key.equals(otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
