package unnamed;

/**
 * Value a view keeps behind a weak reference under a view tag (the composition that owns the
 * view), so that the tag does not keep it alive.
 */
public final class TaggedWeakValue {
    public final Object value;

    public TaggedWeakValue(Object value) {
        this.value = value;
    }
}
