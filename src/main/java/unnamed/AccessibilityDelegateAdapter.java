/*
 * Adapts a platform View.AccessibilityDelegate to wrapper types. Most methods pass their arguments
 * straight to the wrapped delegate, unwrapping node info from AccessibilityNodeWrapper and
 * wrapping any node provider in a Canvas2. performAccessibilityAction is the only method with
 * logic of its own. It first lets the delegate try the action and, only when the delegate
 * declines, falls back to clicking a ClickableSpan kept in a view tag. That fallback relies on two
 * host view tags: a list of custom actions and a sparse array of weak span references keyed by
 * span id.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateAdapter {
    /**
     * Shared base delegate used by the no-argument constructor, so every adapter built that way
     * wraps this one instance.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final DelegateHelper helper;

    public AccessibilityDelegateAdapter() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateAdapter(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        // Each adapter owns its own helper, built with a reference to the adapter after delegate
        // is assigned.
        this.helper = new DelegateHelper(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public Canvas2 getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            // Returns null rather than an empty wrapper when the delegate supplies no provider, so
            // callers must handle null.
            return new Canvas2(1, provider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        // Passes the platform node held by the wrapper, so whatever the delegate sets lands on
        // that same node object.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(final View host, int action, Bundle args) {
        WeakReference<ClickableSpan> reference;
        ClickableSpan span;
        // A missing tag is treated as an empty list, so the scan below runs zero times.
        List actions = (List) host.getTag(2131165343);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        // Scans the custom actions stored on the view for the requested id.
        for (int i = 0; i < actions.size(); i++) {
            AccessibilityNodeInfo.AccessibilityAction currentAction =
                    (AccessibilityNodeInfo.AccessibilityAction) ((AccessibilityActionWrapper) actions.get(i)).action;
            if (currentAction.getId() == action) {
                break;
            }
        }
        boolean handled = false;
        // The delegate always gets the first chance; the span fallback runs only when it returns
        // false.
        boolean performed = this.delegate.performAccessibilityAction(host, action, args);
        // Falls back only for this one action id and only when arguments are present; otherwise
        // the delegate's result is returned unchanged.
        if (!performed && action == 2131165184 && args != null) {
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray<WeakReference<ClickableSpan>> spans = (SparseArray<WeakReference<ClickableSpan>>) host.getTag(2131165344);
            // Needs a span registered under the id whose weak reference still holds it. An id of 3
            // absent from the array, or a reference already cleared, leaves handled false.
            if (spans != null && (reference = spans.get(spanId)) != null && (span = reference.get()) != null) {
                // Rebuilds the node's current text to confirm the span is still part of what the
                // view shows, so a span left over from older text is not clicked.
                CharSequence text = host.createAccessibilityNodeInfo().getText();
                ClickableSpan[] spansInNode = null;
                if (text instanceof Spanned) {
                    spansInNode = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                }
                int i=0;
                while (true) {
                    if (spansInNode != null && i < spansInNode.length) {
                        if (span.equals(spansInNode[i])) {
                            span.onClick(host);
                            handled = true;
                            break;
                        }
                        i++;
                    } else {
                        handled = false;
                        break;
                    }
                }
            }
            // On this path handled is returned instead of performed, so success means the span was
            // found in the current text and clicked.
            return handled;
        }
        return performed;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
