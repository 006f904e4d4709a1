package unnamed;

/**
 * A mutable slot that a suspend body and the lambdas it creates share (Kotlin's Ref.ObjectRef).
 */
public final class ScopeSlot {
    public final int kind;
    public Object current;

    public ScopeSlot(int kind) {
        this.kind = kind;
    }
}
