/*
 * Small function object whose kind chooses what a and apply do. The constructors only fix kind,
 * either from an argument or from a constant. It also has static helpers that build exceptions
 * from values and throw them.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

public final class FactoryProcessor implements fo0, ag1 {
    public final int kind;

    /**
     * This and several of the constructors below set a constant kind (21, 14, 29, 23 or 10); the
     * others copy kind from one of their int arguments.
     */
    public FactoryProcessor(q4 owner, int i, int j) {
        this.kind = 21;
    }

    public FactoryProcessor(q4 owner, int i) {
        this.kind = i;
    }

    /**
     * object.toString() is called first, so a null object throws NullPointerException instead.
     */
    public static void throwSignature(Object object) throws SignatureException {
        throw new SignatureException(object.toString());
    }

    /**
     * InvalidKeyException is checked, and sneakyThrow lets it propagate from a method that
     * declares no throws clause.
     */
    public static void throwInvalidKey(String message) {
        try {
            throw new InvalidKeyException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwInvalidKeySpec(Object object) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(object.toString());
    }

    /**
     * The message is the string forms of both values joined with nothing between them; a null
     * value appears as "null".
     */
    public static void throwIllegalState(Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    @Override // unnamed.ag1
    public void a(Object obj) {
        switch (this.kind) {
            case 7:
                ((r4) obj).getClass();
                break;
            case 8:
                ((r4) obj).getClass();
                break;
            case 9:
                ((r4) obj).getClass();
                break;
            case 10:
                ((r4) obj).getClass();
                break;
            case 11:
                ((r4) obj).getClass();
                break;
            case 12:
                ((r4) obj).getClass();
                break;
            case 13:
                ((r4) obj).getClass();
                break;
            case 14:
                ((r4) obj).getClass();
                break;
            case 15:
                ((r4) obj).getClass();
                break;
            case 16:
                ((r4) obj).getClass();
                break;
            case 17:
                ((r4) obj).getClass();
                break;
            case 18:
                ((r4) obj).getClass();
                break;
            case 19:
                ((r4) obj).getClass();
                break;
            case 20:
                ((r4) obj).getClass();
                break;
            case 21:
                ((r4) obj).getClass();
                break;
            case 22:
                ((r4) obj).getClass();
                break;
            case 23:
                ((r4) obj).getClass();
                break;
            case 24:
                ((r4) obj).getClass();
                break;
            case 25:
                ((r4) obj).getClass();
                break;
            case 26:
                ((r4) obj).getClass();
                break;
            case 27:
                ((r4) obj).getClass();
                break;
            case 28:
                ((r4) obj).getClass();
                break;
            default:
                ((r4) obj).getClass();
                break;
        }
    }

    @Override // unnamed.fo0
    public Object apply(Object obj) {
        // Kind 0 returns d10.r. Kind 1 returns h10.b. Every other kind returns ty0.n applied to
        // or.a.
        switch (this.kind) {
            case 0:
                return ((d10) obj).r;
            case 1:
                long j = ((h10) obj).b;
                // The sentinel -9223372036854775807L (Long.MIN_VALUE + 1) is returned as 0; any
                // other value is returned unchanged as a boxed Long.
                return j == -9223372036854775807L ? 0L : j;
            default:
                return ty0.n(((or) obj).a);
        }
    }

    public FactoryProcessor(int i) {
        this.kind = i;
    }

    public FactoryProcessor(q4 owner, int i, int j, char c) {
        this.kind = j;
    }

    public FactoryProcessor(q4 owner, int i, int j, boolean z) {
        this.kind = 14;
    }

    public FactoryProcessor(q4 owner, lg1 lg, um1 um) {
        this.kind = 29;
    }

    public FactoryProcessor(q4 owner, lg1 lg, um1 um, int i) {
        this.kind = 23;
    }

    public FactoryProcessor(q4 owner, Object value, int i) {
        this.kind = i;
    }

    public FactoryProcessor(q4 owner, boolean z) {
        this.kind = 10;
    }

    public FactoryProcessor(q4 owner, boolean z, int i, int j) {
        this.kind = j;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", although this method never returns normally.
        throw (T) thrown;
    }
}
