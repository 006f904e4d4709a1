package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView: RecyclerView.LayoutManager, as the scrollbar computations use it: the
 * laid-out children and the adapter position of a child.
 */
public class ListLayout {
    /** The layout params of a child laid out by a list layout: its adapter position. */
    public static class ItemParams extends ViewGroup.LayoutParams {
        public int position;

        public ItemParams(int width, int height) {
            super(width, height);
        }
    }

    public ViewGroup host;

    public final int getChildCount() {
        return host != null ? host.getChildCount() : 0;
    }

    public static int getPosition(View view) {
        return ((ItemParams) view.getLayoutParams()).position;
    }
}
