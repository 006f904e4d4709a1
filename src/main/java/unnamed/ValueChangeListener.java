/*
 * Callback receiving an index and the new value now held there.
 */
package unnamed;

public interface ValueChangeListener {
    void onValueChanged(int index, Object newValue);
}
