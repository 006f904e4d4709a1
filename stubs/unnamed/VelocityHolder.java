package unnamed;

/**
 * Stand-in for Compose UI: Velocity, x and y packed as float bits (x high, y low).
 */
public final class VelocityHolder {
    public final long packed;

    public VelocityHolder(long packed) {
        this.packed = packed;
    }
}
