package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx-coroutines-android's HandlerContext (Dispatchers.Main): runs coroutines on
 * the handler's looper thread.
 */
public final class CoroutineContextType extends CoroutineDispatcher {
    public final Handler handler;

    public CoroutineContextType(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!handler.post(block)) {
            // The looper quit: run the block elsewhere so its coroutine still completes.
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        return "Handler(" + handler.getLooper() + ")";
    }
}
