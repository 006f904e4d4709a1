package unnamed;

/**
 * Stand-in for Compose runtime: what binds a kind-18 SnapshotPool (owner) to its source, made as
 * kind 24. The shrunk name Binding also names the trie-node iterator base (PairIterator), an
 * abstract class, so this meaning has its own name.
 */
public final class Binding2 {
    public final int kind;
    public final SnapshotPool owner;
    public final Source2 source;

    public Binding2(int kind, SnapshotPool owner, Source2 source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }
}
