package unnamed;

/**
 * Stand-in for Compose UI: a modifier node that hands each interaction to its listener together
 * with a composition local read at the node (currentValueOf).
 */
public final class LocalAwareNode extends ModifierNode {
    public final InteractionListener listener;

    public LocalAwareNode(InteractionListener listener) {
        this.listener = listener;
    }

    public interface InteractionListener {
        void onChanged(ChangeEvent interaction, Object localValue);
    }
}
