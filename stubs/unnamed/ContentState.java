package unnamed;

/**
 * Stand-in for Compose runtime: the composition-local values a content block is given
 * (CompositionLocalProvider's values, which ContentLambda2 kind 0 provides around its content).
 */
public final class ContentState {
    public final ProvidedValue[] values;

    public ContentState(ProvidedValue[] values) {
        this.values = values;
    }
}
