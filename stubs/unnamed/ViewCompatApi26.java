package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Stand-in for AndroidX core ViewCompat (API 26 part): the view's autofill id.
 */
public final class ViewCompatApi26 {
    private ViewCompatApi26() {
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
