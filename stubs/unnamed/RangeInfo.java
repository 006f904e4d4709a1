package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Stand-in for Compose UI autofill: FillableData, the current value of a fillable node.
 */
public final class RangeInfo {
    public final AutofillValue value;

    public RangeInfo(AutofillValue value) {
        this.value = value;
    }
}
