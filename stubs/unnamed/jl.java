package unnamed;

/**
 * Stand-in for Compose foundation: BoxScopeInstance, the receiver of a Box's content. a(alignment)
 * is Modifier.align(alignment): where the child sits in the box, kept on the chain.
 */
public final class jl implements ComposeScope {
    public static final jl a = new jl();

    private jl() {
    }

    public Modifier2 a(Alignment alignment) {
        return ColumnSpec.INSTANCE.then(new Modifier2.Element("align", alignment));
    }
}
