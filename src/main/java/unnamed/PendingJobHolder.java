package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot for the one running job of a "cancel the previous, start a new one" action
 * (LoadPlaylistBlock block 0): jobRef holds that Job, or null when none is stored.
 */
public final class PendingJobHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
