package unnamed;

/**
 * Compose's changed-flag bookkeeping for a composable that restarts itself.
 */
public abstract class ChangedFlags {
    // Low bit of each three-bit parameter slot (slot 0 is the force bit, hence the trailing 0).
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    /**
     * Turns the flags a caller passed into those for a restart of the same group: a parameter
     * marked "same" or "different" by the caller stays known as such, so the restarted call can
     * still skip work for unchanged arguments.
     */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
