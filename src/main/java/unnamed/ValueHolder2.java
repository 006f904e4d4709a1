/*
 * Immutable holder for one SharedValue reference, with no behavior of its own.
 */
package unnamed;

public final class ValueHolder2 {
    public final SharedValue value;

    public ValueHolder2(SharedValue value) {
        this.value = value;
    }
}
