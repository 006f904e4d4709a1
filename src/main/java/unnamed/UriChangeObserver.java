/*
 * Forwards every content change to a channel as a bare Unit signal, ignoring selfChange and the
 * URI.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final Channel callback;

    public UriChangeObserver(Channel channel, Handler handler) {
        super(handler);
        callback = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // offer does not suspend, so the handler thread is never blocked by a full channel.
        callback.offer(Unit.INSTANCE);
    }
}
