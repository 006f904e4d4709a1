package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

/**
 * Stand-in for Media3's Loader.LoadTask: runs one loadable on the loader's executor and reports
 * back on the looper of the thread that started it. A failed load is kept as currentError with
 * errorCount; the loader throws it once errorCount passes minRetryCount.
 */
public final class Loader extends Handler implements Runnable {
    public final SnapshotPool loader;
    public final Loadable loadable;
    public final Object callback;
    public final int minRetryCount;
    public final long startTimeMs;
    public IOException currentError;
    public int errorCount;
    private volatile boolean canceled;
    private volatile Thread executorThread;

    public Loader(SnapshotPool loader, Looper looper, Loadable loadable, Object callback, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    public void start() {
        this.currentError = null;
        ((Executor2) this.loader.primary).execute(this);
    }

    /** Stops the load; interrupt also interrupts the loading thread. */
    public void cancel(boolean interrupt) {
        this.canceled = true;
        this.loadable.cancelLoad();
        Thread thread = this.executorThread;
        if (interrupt && thread != null) {
            thread.interrupt();
        }
        if (this.loader.secondary == this) {
            this.loader.secondary = null;
        }
    }

    @Override
    public void run() {
        this.executorThread = Thread.currentThread();
        try {
            if (!this.canceled) {
                this.loadable.load();
            }
            obtainMessage(1).sendToTarget();
        } catch (IOException e) {
            obtainMessage(2, e).sendToTarget();
        } finally {
            this.executorThread = null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 2) {
            // The failed task stays the loader's current one, so maybeThrowError can see it.
            this.currentError = (IOException) message.obj;
            this.errorCount++;
        } else if (this.loader.secondary == this) {
            this.loader.secondary = null;
        }
    }
}
