package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

/**
 * Keeps the tracker login browser on HTTPS pages (see TrackerUrls) and shows the address of the
 * page above it; a page off the tracker's site (startUrl's) is marked, since it cannot be chosen
 * as a section.
 */
public final class TrackerWebViewClient extends WebViewClient {
    public final String startUrl;
    public final TrackerWebActivity activity;
    public final TextView addressView;

    public TrackerWebViewClient(String startUrl, TrackerWebActivity activity, TextView addressView) {
        this.startUrl = startUrl;
        this.activity = activity;
        this.addressView = addressView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Plain http, file, intent and other schemes are not opened.
        return TrackerUrls.normalize(request.getUrl().toString()) == null;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        showAddress(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        showAddress(url);
    }

    private void showAddress(String url) {
        if (url == null) {
            url = "";
        }
        addressView.setText(TrackerUrls.isSameSite(startUrl, url) ? url : "Другой сайт: " + url);
    }
}
