package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import uz.vidda.novamedia.torrent.TorrentService;

/**
 * The TorrServer status refresh of the torrent settings (StoreSetupWorker kinds 8 and 9; CacheRunnable
 * names the same call StateUtils.refreshStatus and repeats it every 4 s while not busy). The server
 * is asked off the main thread, as TorrentStatusRefresher.refresh does; the states are written on
 * the main thread.
 */
public final class ScopedLauncher {
    private ScopedLauncher() {
    }

    /**
     * status gets the server state as text, torrents the server's list while it runs, and error
     * the failure of the last refresh ("" after one that worked).
     */
    public static Job launch(CoroutineScope scope, StateHolder status, Context context, StateHolder torrents, StateHolder error) {
        Handler main = new Handler(Looper.getMainLooper());
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
            try {
                boolean running = TorrServerManager.INSTANCE.isRunning();
                // Manual stop wins over running; a non-blank last service error comes before the
                // starting text.
                String text = TorrServerManager.isManualStop(context) ? "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u0432\u0440\u0443\u0447\u043d\u0443\u044e"
                        : running ? "\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u00b7 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u0444\u043e\u043d\u0435"
                        : !StringUtils.isBlank(TorrentService.lastError) ? TorrentService.lastError
                        : "\u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f\u2026";
                // The list is read only from a running server, so a refresh never starts it.
                List list = running ? TorrServerManager.listTorrents() : null;
                main.post(() -> {
                    status.setValue(text);
                    if (list != null) {
                        torrents.setValue(list);
                    }
                    error.setValue("");
                });
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                String message = e.getMessage();
                main.post(() -> error.setValue(message != null ? message : e.getClass().getSimpleName()));
            }
            return Unit.INSTANCE;
        });
    }
}
