package unnamed;

/** A list entry that is always focused through the "nova" handle (IconPackLoader variant 2). */
public interface FixedKeyItem {
}
