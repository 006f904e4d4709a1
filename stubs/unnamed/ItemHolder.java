package unnamed;

import android.view.View;

/**
 * Stand-in for RecyclerView's ViewHolder: the view of one item and its state flags (bit 128 the
 * holder is ignored, bit 256 its view is detached for the moment); savedImportance keeps the
 * accessibility importance a hidden view had, pendingImportance one that waits for the layout
 * pass to end (-1 none).
 */
public class ItemHolder {
    public final View itemView;
    public int flags;
    public int savedImportance;
    public int pendingImportance = -1;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isDetached() {
        return (this.flags & 256) != 0;
    }

    public boolean shouldIgnore() {
        return (this.flags & 128) != 0;
    }

    public void addFlags(int added) {
        this.flags |= added;
    }
}
