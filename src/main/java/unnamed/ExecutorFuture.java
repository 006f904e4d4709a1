/*
 * Extends Future with addListener, which takes a TaskRunnable and a HandlerExecutor.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {

    void addListener(TaskRunnable runnable, HandlerExecutor executor);
}
