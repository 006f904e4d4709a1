package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for Media3's ExoPlayerImplInternal as its track selector sees it: the handler of the
 * playback thread, which is sent message 10 when the track selections must be redone.
 */
public final class PlayerHandle {
    /** Media3's HandlerWrapper: obtains messages for the playback thread. */
    public static final class MessageSender {
        public final Handler handler;

        public MessageSender(Handler handler) {
            this.handler = handler;
        }

        public final PendingMessage send(int what, Object obj) {
            return new PendingMessage(this.handler.obtainMessage(what, obj));
        }

        /** obtainMessage(what, arg1, arg2). */
        public final PendingMessage newCommand(int what, int arg1, int arg2) {
            return new PendingMessage(this.handler.obtainMessage(what, arg1, arg2));
        }
    }

    /** A message not yet sent. */
    public static final class PendingMessage {
        public final Message message;

        public PendingMessage(Message message) {
            this.message = message;
        }

        public final void dispatch() {
            this.message.sendToTarget();
        }

        /** sendToTarget under the name other callers use. */
        public final void send() {
            dispatch();
        }
    }

    public final MessageSender handler;

    public PlayerHandle(Handler handler) {
        this.handler = new MessageSender(handler);
    }
}
