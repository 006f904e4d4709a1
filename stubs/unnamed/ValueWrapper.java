package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Stand-in for Compose UI autofill: FillableData, the platform value handed to a node's fill action.
 */
public final class ValueWrapper {
    public final AutofillValue value;

    public ValueWrapper(AutofillValue value) {
        this.value = value;
    }
}
