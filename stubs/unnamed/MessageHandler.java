package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Media3's HandlerWrapper: posts work to one looper.
 */
public final class MessageHandler {
    public final Handler handler;

    public MessageHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    /** Drops every pending message and callback. */
    public final void removeCallbacksAndMessages() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
