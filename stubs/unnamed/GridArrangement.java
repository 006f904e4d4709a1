package unnamed;

/**
 * Stand-in for Compose foundation: Arrangement.Horizontal, its spacing in dp and the placing of
 * sizes into positions.
 */
public interface GridArrangement {
    float spacing();

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
