package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableScope {
    public final CloseableRegistry closeables = new CloseableRegistry();

    /**
     * Called after the scope has been cleared; does nothing by default.
     */
    public void onCleared() {
    }

    /**
     * Closes every registered closeable once, then calls {@link #onCleared()}.
     */
    public final void closeAll() {
        CloseableRegistry registry = this.closeables;
        // closed is set before locking, so a repeat call skips closing. Keyed closeables stay
        // in their map, and only the unkeyed list is emptied.
        if (registry != null && !registry.closed) {
            registry.closed = true;
            synchronized (registry.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) registry.tagged.values()) {
                    CloseableRegistry.closeQuietly(closeable);
                }
                Iterator iterator = registry.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) iterator.next());
                }
                registry.closeables.clear();
            }
        }
        // Runs on every call, even when the registry was already cleared.
        onCleared();
    }
}
