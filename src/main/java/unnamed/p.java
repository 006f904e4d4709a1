package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of TypedHolder, by kind. Kind 7 formats one edit command of a failed batch
 * for the error message, marking the command that failed (a) with " > ".
 */
public final class p implements Function1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                return (this.a == value ? " > " : "   ") + value;
            default:
                return String.valueOf(value);
        }
    }
}
