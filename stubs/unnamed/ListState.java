package unnamed;

/**
 * Stand-in for RecyclerView: RecyclerView.State, as the scrollbar computations read it.
 */
public class ListState {
    public int itemCount;

    public final int getItemCount() {
        return itemCount;
    }
}
