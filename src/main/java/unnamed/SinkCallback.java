package unnamed;

/**
 * The owner handle a parser is built with; kind tells the owner's role. Kind 10: DolbyTsParser's
 * owner, where target is the HevcTsOutput that takes the finished access units.
 */
public final class SinkCallback {
    public final int kind;
    public final Object target;

    public SinkCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
