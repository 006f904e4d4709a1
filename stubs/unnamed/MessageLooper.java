package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

/**
 * Stand-in for Media3's ExoPlayerImplInternal: the player's playback thread. Message 0 runs a
 * task (a source load) on it; message 7 releases it and opens the ReleaseWaiter sent with it.
 */
public final class MessageLooper implements Handler.Callback {
    public static final int MSG_RUN = 0;
    public static final int MSG_RELEASE = 7;

    public final PlayerClock clock;
    public final long releaseTimeoutMs;
    public final HandlerThread playbackThread;
    public final Looper playbackLooper;
    public final Handler handler;
    public boolean released;

    public MessageLooper(PlayerClock clock, long releaseTimeoutMs) {
        this.clock = clock;
        this.releaseTimeoutMs = releaseTimeoutMs;
        this.playbackThread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        this.playbackThread.start();
        this.playbackLooper = this.playbackThread.getLooper();
        this.handler = new Handler(this.playbackLooper, this);
    }

    /** Runs the task on the playback thread. */
    public final void run(Runnable task) {
        this.handler.obtainMessage(MSG_RUN, task).sendToTarget();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RUN:
                ((Runnable) msg.obj).run();
                return true;
            case MSG_RELEASE:
                this.handler.removeCallbacksAndMessages(null);
                this.playbackThread.quitSafely();
                ((ReleaseWaiter) msg.obj).open();
                return true;
            default:
                return false;
        }
    }
}
