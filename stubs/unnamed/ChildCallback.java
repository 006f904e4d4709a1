package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the callback through which RecyclerView's child helper reaches the RecyclerView
 * whose children it tracks.
 */
public final class ChildCallback {
    public final RecyclerView recyclerView;

    public ChildCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
