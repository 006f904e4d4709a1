/*
 * Serves virtual accessibility nodes for a canvas by passing each provider callback through to it.
 * Lookups by view id and by focus type return the AccessibilityNodeInfo held by the canvas's node
 * wrapper, or null when the canvas has no such node. Actions go straight to the canvas's own
 * handler.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityDelegate extends AccessibilityNodeProvider {
    public final Canvas2 canvas;

    public AccessibilityDelegate(Canvas2 canvas) {
        this.canvas = canvas;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeWrapper node = this.canvas.getNode(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // getClass() here only throws if canvas is null; text search always returns null.
        this.canvas.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeWrapper node = this.canvas.getFocusedNode(focus);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.canvas.performAction(virtualViewId, action, arguments);
    }
}
