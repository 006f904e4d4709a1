package unnamed;

public abstract class SharedUtils {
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
