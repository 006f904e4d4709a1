/*
 * Four-argument callback with two behaviors chosen by kind. Kind 0 resolves a typeface from
 * family, weight, style and synthesis through the target's resolver. Any other kind treats the
 * target as an SMB random-access file and reads into a buffer at a given position. The file path
 * seeks and then reads on the shared file object, so two calls on the same file must not overlap.
 */
package unnamed;

import android.graphics.Typeface;

import jcifs.smb.SmbRandomAccessFile;

import kotlin.jvm.functions.Function4;

public final class TypefaceOrFileReader implements Function4 {
    public final int kind;
    public final Object target;

    public TypefaceOrFileReader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                q8 fontState = (q8) target;
                s03 family = (s03) first;
                TextWeight weight = (TextWeight) second;
                mm0 style = (mm0) third;
                nm0 synthesis = (nm0) fourth;
                FontResolver resolver = fontState.e;
                // Style and synthesis are unwrapped to their int fields before calling the
                // resolver.
                int styleValue = style.a;
                int synthesisValue = synthesis.a;
                Object result = resolver.b(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(result instanceof qg3)) {
                    // Results that may still change are tracked in the state's linked list.
                    Object tracked = (fontState.k = new h72((qg3) result, fontState.k)).d;
                    // The value read from the new list node's d is null-checked before the cast,
                    // so a null value throws NullPointerException.
                    tracked.getClass();
                    typeface = (Typeface) tracked;
                } else {
                    // A qg3 result is not tracked; its value a is null-checked and returned
                    // directly.
                    Object value = ((qg3) result).a;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            default:
                Long position = (Long) first;
                byte[] buffer = (byte[]) second;
                int offset = ((Integer) third).intValue();
                int length = ((Integer) fourth).intValue();
                // A null buffer fails here, before the file is touched.
                buffer.getClass();
                SmbRandomAccessFile file = (SmbRandomAccessFile) target;
                // Every call seeks first, so the read always starts at the requested position
                // whatever an earlier read left behind.
                file.seek(position.longValue());
                // Returns the count from read, which may be less than length or -1 at end of file.
                // Kotlin threw the SmbException unchecked; it still reaches the caller as it is.
                try {
                    return Integer.valueOf(file.read(buffer, offset, length));
                } catch (jcifs.smb.SmbException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    /**
     * Rethrows any throwable without wrapping and never returns. The unchecked cast lets a checked
     * exception pass without being declared, and the RuntimeException return type only lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
