/*
 * Accessibility delegate that, for each extra-data request, wraps the given node info and passes
 * it, with the virtual view id, key and arguments, to the canvas field inherited from its
 * superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeDelegate extends AccessibilityDelegate {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        AccessibilityNodeWrapper accessibilityNodeWrapper = new AccessibilityNodeWrapper(info);
        canvas.addExtraData(virtualViewId, accessibilityNodeWrapper, extraDataKey, arguments);
    }

    public AccessibilityNodeDelegate(Canvas2 nodeProvider) {
        super(nodeProvider);
    }
}
