/*
 * Forwards a tap on a clickable span to the host node as an accessibility action. The bundle
 * carries the original span id so the action handler can tell which span was tapped.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int originalClickableSpanId;
   public final AccessibilityNodeWrapper host;
   public final int accessibilityClickableSpanId;

   public AccessibilityClickableSpan(int originalClickableSpanId, AccessibilityNodeWrapper host, int accessibilityClickableSpanId) {
      this.originalClickableSpanId = originalClickableSpanId;
      this.host = host;
      this.accessibilityClickableSpanId = accessibilityClickableSpanId;
   }

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
      int actionId = this.accessibilityClickableSpanId;
      // The performed action id is the accessibility span id, while the bundle holds the original
      // span id, so the two ids stay separate.
      this.host.info.performAction(actionId, bundle);
   }
}
