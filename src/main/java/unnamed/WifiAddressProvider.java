package unnamed;

/**
 * A merged class: several unrelated helpers share this name, and instances differ by kind.
 * Kind 0x12 carries no state: NovaTrackSelector uses it only as the lock its parameters are
 * guarded by.
 */
public final class WifiAddressProvider {
    public final int kind;

    public WifiAddressProvider(int kind) {
        this.kind = kind;
    }
}
