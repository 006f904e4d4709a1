package unnamed;

/**
 * Stand-in for RecyclerView: the pool an adapter keeps of its recycled item holders (nothing in
 * the first commit reads it yet).
 */
public final class ItemPool {
}
