package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: item keys of a lazy list by kind; kind 5 keys an item by the
 * item itself.
 */
public final class KeyFactory implements Function1 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return item;
    }
}
