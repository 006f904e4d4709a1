package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for AndroidX core: AccessibilityNodeInfoCompat, a wrapper of the platform node info.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
