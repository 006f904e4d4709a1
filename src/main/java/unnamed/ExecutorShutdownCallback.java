/*
 * Wraps a BitmapCanvasFactory callback so that the given thread pool is shut down after the
 * delegate handles success or error. The shutdown sits in a finally block, so it still runs when
 * the delegate throws, and that exception still propagates to the caller.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends BitmapCanvasFactory {
    public final BitmapCanvasFactory delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(BitmapCanvasFactory bitmapCanvasFactory, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = bitmapCanvasFactory;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(Dispatcher dispatcher) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(dispatcher);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
