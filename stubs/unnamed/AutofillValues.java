package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Stand-in for Compose UI autofill: reads the platform values out of the SparseArray autofill
 * hands to the host view.
 */
public final class AutofillValues {
    private AutofillValues() {
    }

    public static AutofillValue toAutofillValue(Object value) {
        return (AutofillValue) value;
    }
}
