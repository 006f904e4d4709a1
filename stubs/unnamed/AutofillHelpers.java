/*
 * Static helpers that hand each argument straight to the matching API 26 ViewStructure or
 * AutofillValue call.
 */
package unnamed;

import android.text.InputType;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

/**
 * Stand-in for Compose UI autofill: the ViewStructure calls of API 26 (AutofillApi26Helper).
 */
public final class AutofillHelpers {
    private AutofillHelpers() {
    }

    public static void setAutofillId(ViewStructure structure, AutofillId parentId, int virtualId) {
        structure.setAutofillId(parentId, virtualId);
    }

    public static void setAutofillType(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    public static void setAutofillValue(ViewStructure structure, AutofillValue value) {
        structure.setAutofillValue(value);
    }

    public static AutofillValue textValue(CharSequence text) {
        return AutofillValue.forText(text);
    }

    public static void setHints(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void setDataIsSensitive(ViewStructure structure, boolean sensitive) {
        structure.setDataIsSensitive(sensitive);
    }

    /** Marks a text field as a password field. */
    public static void setPasswordInputType(ViewStructure structure) {
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
