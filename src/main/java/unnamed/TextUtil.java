package unnamed;

/**
 * Text helpers kept under one merged name.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Name of a display output status for the diagnostics: the HDR type the display runs
     * (Display.HdrCapabilities: 1 Dolby Vision, 2 HDR10, 3 HLG, 4 HDR10+), 0 SDR, -1 unknown.
     */
    public static String statusName(int status) {
        switch (status) {
            case 0: return "SDR";
            case 1: return "DOLBY_VISION";
            case 2: return "HDR10";
            case 3: return "HLG";
            case 4: return "HDR10_PLUS";
            default: return "UNKNOWN";
        }
    }
}
