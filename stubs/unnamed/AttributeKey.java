package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI semantics: SemanticsPropertyKey, the key of one semantics property. When
 * a node merges a child's config, mergePolicy (parent value, child value) gives the merged value;
 * without one the parent's value is kept, or the child's when the parent has none.
 */
public final class AttributeKey {
    public final String name;
    public final Function2 mergePolicy;

    public AttributeKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /** The stand-in keeps no accessibility tree, so whether the key matters to it is not kept. */
    public AttributeKey(String name, boolean importantForAccessibility, Function2 mergePolicy) {
        this(name, mergePolicy);
    }

    public AttributeKey(String name) {
        this(name, null);
    }

    public final Object merge(Object parentValue, Object childValue) {
        if (mergePolicy != null) {
            return mergePolicy.invoke(parentValue, childValue);
        }
        return parentValue != null ? parentValue : childValue;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
