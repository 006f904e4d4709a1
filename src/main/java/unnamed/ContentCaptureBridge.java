/*
 * Forwards content-capture events for one Android View to a ContentCaptureSession. Below API level
 * 29, where that platform API is absent, each method either does nothing or returns null. The
 * session is stored as a plain Object and cast back at each call. Ids for virtual children are
 * derived from the host view's autofill id.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureBridge implements BridgeApi {
    /**
     * Each method casts this back to ContentCaptureSession before use, and only after passing the
     * API level check.
     */
    public final Object session;
    public final View view;

    public ContentCaptureBridge(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = Api29Impl.asSession(this.session);
            AutofillIdHolder id = ViewCompatHelper.getAutofillId(this.view);
            // The host view must already have an autofill id. A null holder fails here with
            // NullPointerException, before any session call is made.
            Objects.requireNonNull(id);
            // Reports the host's virtual child with id Long.MIN_VALUE as disappeared, using the
            // host's autofill id as parent.
            captureSession.notifyViewsDisappeared(Api29Impl.asAutofillId(id.value), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long j) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ContentCaptureSession captureSession = Api29Impl.asSession(this.session);
        AutofillIdHolder id = ViewCompatHelper.getAutofillId(this.view);
        Objects.requireNonNull(id);
        // Virtual child id j is scoped under the host view's autofill id. Passing different j
        // values gives distinct children of the same host.
        return captureSession.newAutofillId(Api29Impl.asAutofillId(id.value), j);
    }

    public final VirtualStructure newVirtualStructure(AutofillId autofillId, long j) {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ViewStructure viewStructure = Api29Impl.asSession(this.session).newVirtualViewStructure(autofillId, j);
        return new VirtualStructure(10, viewStructure);
    }

    public final void notifyViewAppeared(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.asSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Impl.asSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged(AutofillId autofillId, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, text);
        }
    }
}
