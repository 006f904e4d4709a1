package unnamed;

/**
 * Stand-in for Compose UI text: the Android text savers (Savers.android.kt); their save halves are
 * SaverFunction's cases.
 */
public final class ExtraSavers {
    public static final SaverPair PLATFORM_STYLE_SAVER = Savers.saver(22);
    public static final SaverPair EMOJI_SUPPORT_SAVER = Savers.saver(23);
    public static final SaverPair LINE_BREAK_SAVER = Savers.saver(24);
    public static final SaverPair TEXT_MOTION_SAVER = Savers.saver(25);
    public static final SaverPair LINEARITY_SAVER = Savers.saver(26);

    private ExtraSavers() {
    }
}
