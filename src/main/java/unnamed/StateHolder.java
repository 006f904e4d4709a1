/*
 * Value provider whose held value can also be replaced through setValue.
 */
package unnamed;

public interface StateHolder extends ValueProvider {
    void setValue(Object value);
}
