package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the app's named background threads; kind 0: the diagnostics report writer, a daemon so
 * a pending write never keeps the process alive.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.kind == 0 ? "NovaMedia-diagnostics" : "NovaMedia-worker-" + this.kind);
        thread.setDaemon(true);
        return thread;
    }
}
