package unnamed;

/**
 * Stand-in for Compose Material3: Typography, as far as the text field decoration takes it (the
 * large style of text in the field, the small style of a minimized label).
 */
public final class TypeScale {
    public final f63 largeStyle;
    public final f63 smallStyle;

    /** Typography(): Material's body large (16 sp) and body small (12 sp) styles. */
    public TypeScale() {
        this(new f63(ColorValue.UNSPECIFIED, TextUnitValues.sp(16.0F), null, null),
                new f63(ColorValue.UNSPECIFIED, TextUnitValues.sp(12.0F), null, null));
    }

    public TypeScale(f63 largeStyle, f63 smallStyle) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
    }
}
