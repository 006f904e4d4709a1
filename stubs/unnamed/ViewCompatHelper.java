package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

/**
 * Stand-in for AndroidX core's ViewCompat.getAutofillId: the view's autofill id (API 26 and up),
 * else null.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static AutofillIdHolder getAutofillId(View view) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        AutofillId id = ViewCompatApi26.getAutofillId(view);
        return id == null ? null : new AutofillIdHolder(id);
    }
}
