package unnamed;

import java.util.List;

/**
 * A channel with its status record and the programs kept for it.
 */
public final class ChannelSnapshot {
    public final ChannelRecord channel;
    public final ContainerRecord record;
    public final List programs;

    public ChannelSnapshot(ChannelRecord channel, ContainerRecord record, List programs) {
        this.channel = channel;
        this.record = record;
        this.programs = programs;
    }
}
