package unnamed;

/**
 * An entry with a weight; MultiKeyComparator kind 4 puts heavier entries first.
 */
public final class WeightedEntry {
    public final int weight;

    public WeightedEntry(int weight) {
        this.weight = weight;
    }
}
