package unnamed;

/**
 * Stand-in for Compose foundation: OffsetProvider, where a selection handle sits (a packed Offset,
 * x float bits high, y low).
 */
public interface ux1 {
    long a();
}
