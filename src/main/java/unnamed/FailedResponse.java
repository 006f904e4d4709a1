package unnamed;

/**
 * Program query that failed, with the reason.
 */
public final class FailedResponse implements ParseResult {
    public final ChannelError reason;

    public FailedResponse(ChannelError reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
