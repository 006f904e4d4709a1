package unnamed;

/**
 * Stand-in for Compose UI: WindowInfo, what composables may ask about their window.
 */
public interface WindowInfo {
    boolean isWindowFocused();
}
