package unnamed;

/**
 * The TV provider's channel query failed; error says why (permission denied or no answer).
 */
public final class ChannelQueryFailure {
    public final ChannelError error;

    public ChannelQueryFailure(ChannelError error) {
        this.error = error;
    }
}
