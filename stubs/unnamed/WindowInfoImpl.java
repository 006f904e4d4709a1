package unnamed;

/**
 * Stand-in for Compose UI: the window information an owner view keeps up to date.
 */
public final class WindowInfoImpl implements WindowInfo {
    public volatile boolean windowFocused = true;

    @Override
    public boolean isWindowFocused() {
        return windowFocused;
    }
}
