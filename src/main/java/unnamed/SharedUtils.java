package unnamed;

public abstract class SharedUtils {
    /**
     * Compose's SubcomposeLayout without a layout engine: the measure block runs at once with the
     * composer and no constraints, so its content is composed in place.
     */
    public static void subcomposeLayout(Modifier2 modifier, BinaryFunction measureBlock, Composer composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        measureBlock.invoke(composer, null);
        composer.endGroup(false);
    }

    /** The name Compose's KeyboardType prints for its int value. */
    public static String keyboardTypeName(int type) {
        switch (type) {
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Unspecified";
        }
    }
}
