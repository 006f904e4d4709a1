package unnamed;

/**
 * Stand-in for Compose runtime: Composition, the handle of a composition a host view owns
 * (ComposeViewHolder).
 */
public interface UiComposition {
}
