/*
 * Holds the title text view and the divider view of a list item, each looked up once by id when
 * the holder is built.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder2 extends ItemHolder {
    public final TextView titleView;
    public final View dividerView;

    public ItemViewHolder2(View itemView) {
        super(itemView);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 26 the item view is made focusable here; from API 26 on, its focusability is
        // left as the layout sets it.
        if (sdk < Build.VERSION_CODES.O) {
            itemView.setFocusable(true);
        }

        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.dividerView = itemView.findViewById(R.id.item_divider);
    }
}
