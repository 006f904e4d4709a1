package unnamed;

import android.content.Context;
import android.content.Intent;

import uz.vidda.novamedia.store.StoreDownloadService;

/**
 * Starts the Nova Store download of one catalog app (StoreDownloadService's companion start): the
 * service reads the app id from the "id" extra and runs in the foreground.
 */
public final class DownloadLauncher {
    private DownloadLauncher() {
    }

    public static void startDownload(Context context, String id) {
        ServiceLauncher.startService(context, new Intent(context, StoreDownloadService.class).putExtra("id", id));
    }
}
