package unnamed;

/**
 * Stand-in for Compose foundation: the lazy list state a beyond-bounds layout reads.
 */
public interface BeyondBoundsState {
}
