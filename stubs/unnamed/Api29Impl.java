package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Stand-in for AndroidX core's API 29 content-capture helpers: the platform objects that the
 * compat wrappers keep as Object, taken back as their types.
 */
public final class Api29Impl {
    private Api29Impl() {
    }

    public static ContentCaptureSession asSession(Object session) {
        return (ContentCaptureSession) session;
    }

    public static AutofillId asAutofillId(Object id) {
        return (AutofillId) id;
    }
}
