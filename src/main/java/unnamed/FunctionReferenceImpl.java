/*
 * Wraps a function reference with a receiver, owner, name, signature and arity. Equality needs all
 * of name, signature, flags, arity, receiver and owner to match, and hashCode mixes owner, name
 * and signature. reflect() returns the object itself, and the reflected field caches that result.
 * toString therefore always takes the fallback text built from the name.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

public class FunctionReferenceImpl extends FunctionReference implements KFunction, Function {
    public final int arity;
    public final int flags;
    public KFunction reflected;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int i, int flags) {
        super(arity, receiver, owner, name, signature, i);
        this.arity = arity;
        this.flags = 0;
    }

    /**
     * Uses the shared NoArgs.INSTANCE as the receiver, so references built this way match each
     * other on the receiver.
     */
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int i) {
        this(arity, NoArgs.INSTANCE, owner, name, signature, i, 0);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final KFunction reflect() {
        Reflection.function(this);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        KFunction other;
        if (obj != this) {
            if (obj instanceof FunctionReferenceImpl) {
                FunctionReferenceImpl it = (FunctionReferenceImpl) obj;
                // Any one differing property makes the references unequal; the receiver check goes
                // through Equality.areEqual rather than a direct equals call.
                if (!getName().equals(it.getName()) || !getSignature().equals(it.getSignature()) || this.flags != it.flags || this.arity != it.arity || !Equality.areEqual(this.receiver, it.receiver) || !getOwner().equals(it.getOwner())) {
                    return false;
                }
                return true;
            } else if (obj instanceof FunctionReferenceImpl) {
                KFunction kFunction = this.reflected;
                if (kFunction == null) {
                    reflect();
                    this.reflected = this;
                    other = this;
                } else {
                    other = kFunction;
                }
                return obj.equals(other);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        getOwner();
        // Owner hash times 31 is folded with the name by hashStep, then the signature hash is
        // added.
        int hash = HashUtils.hashStep(getOwner().hashCode() * 31, 31, getName());
        return getSignature().hashCode() + hash;
    }

    @Override
    public final String toString() {
        KFunction kFunction = this.reflected;
        if (kFunction == null) {
            reflect();
            this.reflected = this;
            kFunction = this;
        }
        // reflected only ever holds this, so execution continues to the name-based text.
        if (kFunction != this) {
            return kFunction.toString();
        }
        String str = getName();
        // "<init>" is the JVM name for a constructor, which gets its own fixed message.
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return TextHelper.concat("function ", str, " (Kotlin reflection is not available)");
    }
}
