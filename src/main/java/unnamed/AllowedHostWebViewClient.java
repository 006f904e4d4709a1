/*
 * Keeps a WebView on one allowed host. Main-frame navigations and requests to other hosts are
 * stopped, and the host of each finished page is shown in a title view. Both
 * shouldOverrideUrlLoading, before a load starts, and shouldInterceptRequest, on each request,
 * apply HostPolicy. A blocked request gets an empty 403 response, and any TLS certificate error
 * cancels the load.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

public final class AllowedHostWebViewClient extends WebViewClient {

    public final String allowedHost;
    public final TextView titleView;
    public final TrackerWebActivity activity;

    public AllowedHostWebViewClient(
        String allowedHost,
        TrackerWebActivity activity,
        TextView titleView
    ) {
        this.allowedHost = allowedHost;
        this.activity = activity;
        this.titleView=titleView;
    }

    /** WebView uchun barcha redirect/link’larda ham allowed qolsin */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // A URL without a parseable host is refused. Sub-frame navigations to any host pass, and
        // only the main frame must match allowedHost through HostPolicy.isAllowed.
        boolean allow = HostPolicy.hostOf(url) != null
                && (!request.isForMainFrame() || HostPolicy.isAllowed(allowedHost, url));
        // The toast says, in Russian, that leaving for another site is not allowed in the login
        // window. It appears only for refused main-frame loads; refused sub-frame loads (host-less
        // URLs) are dropped silently.
        if (!allow && request.isForMainFrame()) {
            Toast.makeText(activity, "Переход на другой сайт не разрешён в окне входа", Toast.LENGTH_SHORT).show();
        }
        return !allow; // return true -> “handled”, ya’ni ichkarida yuklama
    }

    /** Eski API: URL String bilan keladi */
    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This older callback has no frame information, so every URL is checked against the
        // allowed host, and no toast is shown.
        boolean allow = HostPolicy.isAllowed(allowedHost, url);
        return !allow? true:false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        String path = HostPolicy.hostOf(url);
        // The title shows only the host, not the full URL, and is empty when no host can be
        // parsed.
        titleView.setText(path != null ? path : "");
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Host-less URLs fall through to the 403 response for any frame, while sub-frame resources
        // with a host load normally.
        if (HostPolicy.hostOf(url) != null) {
            if (!request.isForMainFrame()) return null;
            if (HostPolicy.isAllowed(allowedHost, url)) return null;
        }
        // Returning an empty 403 body instead of null keeps the WebView from fetching the resource
        // itself.
        return new WebResourceResponse("text/plain","UTF-8",403,"Origin blocked",EmptyMap.INSTANCE, new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling rather than proceeding means any certificate problem ends the load.
        handler.cancel();
    }

}
