package unnamed;

/**
 * The wall clock as a callback returning epoch milliseconds; the wallpaper disk cache stamps
 * files with it (tests may hand in another).
 */
public final class SystemClockSource implements ClickAction {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    private SystemClockSource() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
