package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference base (Kotlin's FunctionReferenceImpl) under its shrunk name.
 */
public abstract class io0 extends FunctionReferenceImpl {
    public io0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
