package unnamed;

import android.view.ViewStructure;

/**
 * Stand-in for Compose UI autofill: the ViewStructure call of API 28 (AutofillApi28Helper).
 */
public final class SdkHelpers {
    private SdkHelpers() {
    }

    public static void setMaxTextLength(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }
}
