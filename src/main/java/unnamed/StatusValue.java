package unnamed;

/**
 * A status reported by code; code 2 is the one SnapshotThreadLocal's check looks for.
 */
public final class StatusValue {
    public final int code;

    public StatusValue(int code) {
        this.code = code;
    }
}
