package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime: a providable CompositionLocal. The default comes from the factory
 * given at creation, computed the first time a composer consumes the local without a provider.
 */
public final class TextStyleKey<T> extends ValueKey {
    public final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultComputed;

    public TextStyleKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public final synchronized Object defaultValue() {
        if (!defaultComputed) {
            defaultValue = defaultFactory.invoke();
            defaultComputed = true;
        }
        return defaultValue;
    }

    /** The value the composing composer provides for this local (CompositionLocal.current). */
    @SuppressWarnings("unchecked")
    public final T getCurrent() {
        Composer composer = Composer.current();
        if (composer == null) {
            throw new IllegalStateException("CompositionLocal read outside a composition");
        }
        return (T) composer.consume(this);
    }

    /** Pairs this local with a value for the providers of a subtree. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, value == null, null, false);
    }

    /** provides under the name the Kotlin callers use. */
    public final ProvidedValue providing(Object value) {
        return provides(value);
    }

    /** provides under its shrunk name. */
    public final ProvidedValue a(Object value) {
        return provides(value);
    }
}
