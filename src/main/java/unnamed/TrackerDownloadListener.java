package unnamed;

import android.webkit.DownloadListener;
import android.widget.Toast;

import uz.vidda.novamedia.catalog.TrackerWebActivity;

/**
 * The tracker login browser saves no files: a download link only tells the user so.
 */
public final class TrackerDownloadListener implements DownloadListener {
    public final TrackerWebActivity activity;

    public TrackerDownloadListener(TrackerWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Toast.makeText(activity, "Скачивание в окне входа недоступно", Toast.LENGTH_SHORT).show();
    }
}
