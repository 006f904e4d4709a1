package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.AndroidUiFrameClock;
import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for Compose UI's AndroidUiDispatcher: runs dispatched blocks on a looper's handler.
 * Its frame clock is the stand-in's Android UI clock (Choreographer frames on the main thread);
 * no frame-aligned task queue is rebuilt.
 */
public final class UiDispatcher extends CoroutineDispatcher {
    /** Compose's companion object: it keeps one dispatcher context per looper thread. */
    public static final Companion shared = new Companion();

    public final Choreographer choreographer;
    public final Handler handler;
    public final MonotonicFrameClock frameClock = AndroidUiFrameClock.INSTANCE;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }

    public static final class Companion {
        /** The dispatcher plus frame clock of the calling looper thread (ThreadLocalFactory kind 0). */
        public final ThreadLocal currentThread = new ThreadLocalFactory(0);
    }
}
