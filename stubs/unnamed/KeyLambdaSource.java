package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation: per-item lambdas by kind. 7: no key for the item (null), so the
 * lazy list keys it by position.
 */
public final class KeyLambdaSource implements Function1 {
    public final byte flag;
    public final int kind;

    public KeyLambdaSource(byte flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
