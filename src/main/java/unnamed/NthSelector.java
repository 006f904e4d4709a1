package unnamed;

/**
 * A CSS :nth-... selector a*n+b over siblings; the subclass names the pseudo-class.
 */
public abstract class NthSelector {
    public final int step;
    public final int offset;
    public final int weight;

    public NthSelector(int step, int offset, int weight) {
        this.step = step;
        this.offset = offset;
        this.weight = weight;
    }
}
