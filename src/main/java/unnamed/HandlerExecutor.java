/*
 * Runs each command by posting it to the wrapped Android Handler, so commands run on that
 * Handler's thread in posting order.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int priority;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int order) {
        this.priority = order;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
