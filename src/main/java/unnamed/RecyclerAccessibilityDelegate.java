/*
 * Connects a RecyclerView's accessibility to its layout manager: event and node-info setup are
 * passed on to the layout manager, and scroll-forward and scroll-backward actions move the list by
 * one visible page. Each step is skipped while the RecyclerView has pending adapter updates or no
 * layout manager, so the layout manager only reports on or scrolls settled content. An item
 * delegate is created alongside and kept in a field.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;

    /**
     * Created in the constructor with this delegate as its argument.
     */
    public final ItemAccessibilityDelegate itemDelegate;

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        // The type check is on the view passed in, but the pending-update check is on the wrapped
        // RecyclerView.
        if(view instanceof RecyclerView && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView host = (RecyclerView)view;
            LayoutManager layoutManager = host.getLayoutManager();
            if(layoutManager != null) {
                layoutManager.onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper info) {
        // Base node info is filled in before the layout manager adds its own.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
        RecyclerView recyclerView = this.recyclerView;
        if(!recyclerView.hasPendingAdapterUpdates()) {
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager != null) {
                layoutManager.onInitializeAccessibilityNodeInfo(layoutManager.mRecyclerView.mRecycler, layoutManager.mRecyclerView.mState, info);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // An action the base delegate handles is not handled again here.
        if(super.performAccessibilityAction(view, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if(recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        switch(action) {
            // AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
            case 0x1000: {
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                Recycler recycler = layoutManager.mRecyclerView.mRecycler;
                int height = layoutManager.mHeight;
                int width = layoutManager.mWidth;
                Rect rect = new Rect();
                int dx = 0;
                // The on-screen visible rect replaces the layout manager's size only when the view
                // has no transform and is at least partly visible; otherwise the full mHeight and
                // mWidth are used.
                if(layoutManager.mRecyclerView.getMatrix().isIdentity() && layoutManager.mRecyclerView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                    width = rect.width();
                }
                int dy = 0;
                int visibleHeight = height;
                if(layoutManager.mRecyclerView.canScrollVertically(1)) {
                    // A page is the visible height less vertical padding: 1000 high with 40 top
                    // and 40 bottom padding scrolls by 920.
                    dy = visibleHeight - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
                }
                if(layoutManager.mRecyclerView.canScrollHorizontally(1)) {
                    dx = width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
                }
                // When the list can scroll in neither direction, the action is reported as not
                // performed.
                if(dy != 0 || dx != 0) {
                    layoutManager.mRecyclerView.smoothScrollBy(dx, dy, true);
                    return true;
                }
                break;
            }
            // AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
            case 0x2000: {
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                Recycler recycler = layoutManager.mRecyclerView.mRecycler;
                int height = layoutManager.mHeight;
                int width = layoutManager.mWidth;
                Rect rect = new Rect();
                int dx = 0;
                if(layoutManager.mRecyclerView.getMatrix().isIdentity() && layoutManager.mRecyclerView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                    width = rect.width();
                }
                int dy = 0;
                if(layoutManager.mRecyclerView.canScrollVertically(-1)) {
                    // Same page size as forward, negated: 1000 high with 40 and 40 padding scrolls
                    // by -920.
                    dy = -(height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                }
                if(layoutManager.mRecyclerView.canScrollHorizontally(-1)) {
                    dx = -(width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                }
                if(dy != 0 || dx != 0) {
                    layoutManager.mRecyclerView.smoothScrollBy(dx, dy, true);
                    return true;
                }
            }
        }
        // Reached for any other action, and when no backward scroll was possible.
        return false;
    }

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The field is not yet assigned here, so this read yields null.
        ItemAccessibilityDelegate existing = RecyclerAccessibilityDelegate.this.itemDelegate;
        if(existing != null) {
            this.itemDelegate = existing;
            return;
        }
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }
}
