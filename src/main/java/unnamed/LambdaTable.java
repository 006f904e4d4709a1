package unnamed;

/**
 * Merged lambda holder; kind picks the meaning. 17: the shared instance on Cursor2.
 */
public final class LambdaTable {
    public final int kind;

    public LambdaTable(int kind) {
        this.kind = kind;
    }
}
