package unnamed;

/**
 * Stand-in for Media3's NetworkTypeObserver: keeps the network type last reported by the
 * telephony display-info callback.
 */
public final class Telephony {
    public volatile int networkType;

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
