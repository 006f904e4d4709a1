/*
 * Stores a LoadStatus and calls the listener only when a new value differs from the stored one by
 * Equality.areEqual, so repeated values are dropped.
 */
package unnamed;

public final class ValueNotifier extends ModifierNode implements ValueReceiver {

    public Action1 listener;
    public LoadStatus currentValue;

    @Override
    public final void setValue(LoadStatus value) {
        if (!Equality.areEqual(this.currentValue, value)) {
            this.currentValue = value;
            // The listener must be set before the first changed value arrives.
            this.listener.invoke(value);
        }
    }
}
