package unnamed;

/**
 * Stand-in for AndroidX core: AccessibilityActionCompat, which keeps the platform
 * AccessibilityNodeInfo.AccessibilityAction in action.
 */
public final class AccessibilityActionWrapper {
    public final Object action;

    public AccessibilityActionWrapper(Object action) {
        this.action = action;
    }
}
