package unnamed;

import android.content.Context;

/**
 * Blocking work over a context and a text (a host or a link), chosen by kind.
 *  6: adds the magnet link or HTTPS .torrent link the user typed to TorrServer; the torrent-open
 *     screen runs it off the main thread and lists the files it gives.
 */
public final class ScanRequest implements Action {
    public final Context context;
    public final String text;
    public final int kind;

    public ScanRequest(Context context, String text, int kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
                // addMagnet takes both magnet: and https: links as text.
                return TorrServerManager.INSTANCE.addMagnet(context, text);
            default:
                throw new IllegalStateException("ScanRequest has no kind " + kind);
        }
    }
}
