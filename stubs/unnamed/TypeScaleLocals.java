package unnamed;

/**
 * Stand-in for Compose Material3: LocalTypography. The default is Material's body large (16 sp)
 * and body small (12 sp) with unspecified colour.
 */
public final class TypeScaleLocals {
    public static final TextStyleKey local = new TextStyleKey(() -> new TypeScale(
            new f63(ColorValue.UNSPECIFIED, TextUnitValues.sp(16.0F), null, null),
            new f63(ColorValue.UNSPECIFIED, TextUnitValues.sp(12.0F), null, null)));

    private TypeScaleLocals() {
    }
}
