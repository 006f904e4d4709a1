package unnamed;

/**
 * Holds one Job2, which is set once in the constructor.
 */
public final class SourceHolder {
    public final Job2 source;

    public SourceHolder(Job2 source) {
        this.source = source;
    }
}
