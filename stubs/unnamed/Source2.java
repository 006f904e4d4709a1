package unnamed;

/**
 * Stand-in for Compose runtime: the source a kind-18 SnapshotPool is built from and binds to
 * (Binding2). No file calls a member of it.
 */
public interface Source2 {
}
