package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose runtime/UI helpers merged under one name: the default behaviour of a
 * coroutine-context element (handed on to kotlin-stdlib) and modifier materialization; also
 * Guava's Ints.toArray (copyOf).
 */
public final class ViewRenderer {
    private ViewRenderer() {
    }

    /** Guava's Ints.toArray, merged here too: the Integers of values in iteration order. */
    public static int[] copyOf(java.util.Collection values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            array[i++] = (Integer) value;
        }
        return array;
    }

    /** The element itself when key is its key, else null. */
    public static CoroutineContext.Element get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The empty context when key is the element's key, else the element. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /**
     * Composer.materialize(modifier): the stand-in's modifiers hold no composed elements, so the
     * chain is already final.
     */
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return modifier;
    }

    public static Modifier2 resolveModifier(Composer composer, Modifier2 modifier) {
        return materializeModifier(composer, modifier);
    }
}
