package unnamed;

/**
 * Stand-in for Compose UI: ObserverModifierNode, a modifier node told when state it read while
 * observed has changed.
 */
public interface ModifierOwner {
    void onObservedReadsChanged();
}
