package unnamed;

import java.util.ArrayList;

/**
 * The channel rows read from the TV provider (ChannelRecord), when the channel query succeeded.
 */
public final class ChannelList {
    public final ArrayList channels;

    public ChannelList(ArrayList channels) {
        this.channels = channels;
    }
}
