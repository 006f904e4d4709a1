package unnamed;

/**
 * A mutable boolean shared by a lambda and its creator (Kotlin's Ref.BooleanRef); kind 0 is the
 * "matched" latch of a dropWhile collector.
 */
public final class hf2 {
    public final int kind;
    public boolean a;

    public hf2(int kind) {
        this.kind = kind;
    }
}
