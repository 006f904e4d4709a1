/*
 * Masks text by replacing every character with a bullet, keeping the same length so offsets match
 * between real and shown text.
 */
package unnamed;

public final class BulletPasswordTransformation implements TextTransformation {
    @Override
    public final DisplayedText filter(TextValue text) {
        TextValue textValue = new TextValue(StringPredicatesKt.repeatString(text.text.length(), String.valueOf('•')));
        // An identity mapping is valid because the masked text has exactly the original length.
        OffsetMapper originalToTransformed = OffsetMappings.IDENTITY;
        return new DisplayedText(textValue, originalToTransformed);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances behave alike, so any two are equal and hashCode returns one constant.
        return this == obj || (obj instanceof BulletPasswordTransformation);
    }

    @Override
    public final int hashCode() {
        return 8226;
    }
}
