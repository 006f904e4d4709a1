package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a loader's executor, all named name (kind 1).
 */
public final class ThreadMaker implements ThreadFactory {
    public final String name;
    public final int kind;

    public ThreadMaker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
