package unnamed;

import android.graphics.Typeface;

import jcifs.smb.SmbRandomAccessFile;

/**
 * One four-argument function with two behaviors chosen by kind: 0 resolves a typeface, and any
 * other value does a positioned read from an SMB file.
 */
public final class TypefaceOrFileReader implements QuadFunction {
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
                ParagraphFontState fontState = (ParagraphFontState) target;
                FontFamilySpec family = (FontFamilySpec) first;
                FontWeightSpec weight = (FontWeightSpec) second;
                FontStyleSpec style = (FontStyleSpec) third;
                FontSynthesisSpec synthesis = (FontSynthesisSpec) fourth;
                FontResolver resolver = fontState.fontResolver;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                Object result = ((FontResolverImpl) resolver).resolve(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                // Results that are not immutable are pushed onto the head of the state's list
                // before the typeface is taken from them.
                if (!(result instanceof ImmutableTypeface)) {
                    // Results that may still change are tracked in the state's linked list.
                    Object tracked = (fontState.resolvedTypefaces = new TypefaceTracker(result, fontState.resolvedTypefaces)).typeface;
                    // Fails at once with a null pointer exception when resolution yields null,
                    // before the cast.
                    tracked.getClass();
                    typeface = (Typeface) tracked;
                } else {
                    Object value = ((ImmutableTypeface) result).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                return typeface;
            default:
                Long position = (Long) first;
                byte[] buffer = (byte[]) second;
                int offset = ((Integer) third).intValue();
                int length = ((Integer) fourth).intValue();
                buffer.getClass();
                SmbRandomAccessFile file = (SmbRandomAccessFile) target;
                // Seek and read are two separate calls, so concurrent use of the same file can
                // move the position between them.
                file.seek(position.longValue());
                // Returns the count from read, which may be less than length or -1 at end of file.
                return Integer.valueOf(file.read(buffer, offset, length));
        }
    }
}
