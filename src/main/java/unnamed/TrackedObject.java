package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

/**
 * A back-press handler, chosen by kind, that gets its callback as argument. Kind 13 is the
 * tracker login browser: back steps back in the page history, and on the first page finishes
 * the screen as "Готово" does (cookies kept, no section chosen).
 */
public final class TrackedObject implements Function1 {
    public final int kind;
    public final Object owner;

    public TrackedObject(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object callback) {
        if (kind == 13) {
            TrackerWebActivity activity = (TrackerWebActivity) owner;
            WebView webView = activity.webView;
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                TrackerWebActivity.finishWithSection(activity, "", false);
            }
        }
        return Unit.INSTANCE;
    }
}
