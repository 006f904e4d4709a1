package unnamed;

/**
 * Stand-in for Compose UI semantics: SemanticsConfiguration, the properties of one node and
 * whether it merges its descendants' properties or clears them.
 */
public final class SemanticsConfig implements SemanticsReceiver {
    public final ConfigMap props = new ConfigMap();
    public boolean mergesDescendants;
    public boolean clearsChildren;

    public final void set(AttributeKey key, Object value) {
        props.set(key, value);
    }

    public final Object get(AttributeKey key) {
        return props.get(key);
    }

    public final SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.mergesDescendants = mergesDescendants;
        copy.clearsChildren = clearsChildren;
        for (int i = 0; i < props.size; i++) {
            copy.props.set(props.keys[i], props.values[i]);
        }
        return copy;
    }

    /** Takes in a child's properties, merged by each key's policy. */
    public final void mergeChild(SemanticsConfig child) {
        ConfigMap childProps = child.props;
        for (int i = 0; i < childProps.size; i++) {
            AttributeKey key = (AttributeKey) childProps.keys[i];
            props.set(key, key.merge(props.get(key), childProps.values[i]));
        }
    }
}
