package unnamed;

import android.view.View;

/**
 * Stand-in for RecyclerView: OrientationHelper, the child edges and the space along the layout's
 * scroll axis.
 */
public abstract class EdgeHelper {
    public abstract int getStart(View view);

    public abstract int getEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();
}
