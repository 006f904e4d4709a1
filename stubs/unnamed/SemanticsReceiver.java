package unnamed;

/**
 * Stand-in for Compose UI: SemanticsPropertyReceiver, what a semantics block writes its
 * properties to (SemanticsConfig is one).
 */
public interface SemanticsReceiver {
    void set(AttributeKey key, Object value);
}
