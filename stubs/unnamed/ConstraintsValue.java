package unnamed;

/**
 * Stand-in for Compose UI: Constraints, packed in a long.
 */
public final class ConstraintsValue {
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }
}
