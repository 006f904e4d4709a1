package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's CallableReference / bound FunctionReferenceImpl: a reference to a named
 * function on a receiver. Kind 3 is SnapshotBuilder::addFilter.
 */
public class FunctionReference implements Function1 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int kind;

    public FunctionReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
        this.kind = -1;
    }

    /**
     * Arity and flags are dropped, unlike Kotlin's FunctionReferenceImpl, which keeps the arity.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int i, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (i & 1) == 1;
        this.kind = kind;
    }

    public Class getOwner() {
        return owner;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 3) {
            ((SnapshotBuilder) receiver).addFilter((Function1) argument);
            return Unit.INSTANCE;
        }
        // Kotlin's references call their named function, where this stub throws for any kind but
        // 3.
        throw new UnsupportedOperationException("Not a callable reference of kind " + kind + ": " + name);
    }
}
