package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Saver save lambdas (scope, value), one per kind; the byte argument only marks the constructor.
 *   27: a SmoothState saves as its scroll value.
 */
public final class FloatSpec implements Function2 {
    public final int kind;

    public FloatSpec(byte marker, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 27:
                return Integer.valueOf(((SmoothState) value).width.readValue());
            default:
                throw new IllegalStateException("FloatSpec kind " + this.kind);
        }
    }
}
