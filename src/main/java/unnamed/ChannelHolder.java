package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the items queued on a channel; a cancelled sender takes its item out.
 */
public final class ChannelHolder {
    public final CopyOnWriteArrayList channel = new CopyOnWriteArrayList();
}
