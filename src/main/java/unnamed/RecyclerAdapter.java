/*
 * Base adapter for a recycler-style list, whose subclasses report the item count, create holders
 * and bind them by position. Each adapter owns its own ItemPool. The view type count is fixed at
 * 1, matching onCreateViewHolder, which takes no type argument.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {

    public final ItemPool recycledPool = new ItemPool();

    public final int viewTypeCount;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    public abstract ItemHolder onCreateViewHolder(ViewGroup parent);

    public RecyclerAdapter() {
        this.viewTypeCount = 1;
    }
}
