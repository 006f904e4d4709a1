package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/**
 * Stand-in for Media3's ReleasableExecutor: the executor that runs a loader's loads and the
 * action (releaser) that frees it when the loader is released.
 */
public final class Executor2 {
    public final ExecutorService service;
    public final Consumer releaser;

    public Executor2(ExecutorService service, Consumer releaser) {
        this.service = service;
        this.releaser = releaser;
    }

    public void execute(Runnable task) {
        this.service.execute(task);
    }
}
