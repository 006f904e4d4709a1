/*
 * Adapter for a small menu with one row per main text. Each row binds a title, an optional
 * subtitle and an optional icon. Rows whose player commands are unavailable are collapsed to zero
 * size rather than removed, so positions stay fixed. isItemVisible decides this per position from
 * the controls' player.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class MenuAdapter extends RecyclerAdapter {
    public final ControlsState controls;
    public final String[] mainTexts;
    public final String[] subTexts;
    public final Drawable[] icons;

    public MenuAdapter(ControlsState controls, String[] mainTexts, Drawable[] icons) {
        this.controls = controls;
        this.mainTexts = mainTexts;
        // subTexts starts with every entry null and has the same length as mainTexts, so each
        // subtitle stays hidden until a value is stored.
        this.subTexts = new String[mainTexts.length];
        // icons is indexed by the same position as mainTexts, so it must be at least as long.
        this.icons = icons;
    }

    @Override
    public final int getItemCount() {
        return this.mainTexts.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        boolean visible = isItemVisible(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        if (visible) {
            // -1 and -2 match ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. Hidden rows
            // get 0 by 0, so they take no space but keep their position.
            itemHolder.itemView.setLayoutParams(new BehaviorLayoutParams(-1, -2));
        } else {
            itemHolder.itemView.setLayoutParams(new BehaviorLayoutParams(0, 0));
        }
        TextView textView = itemHolder.title;
        textView.setText(this.mainTexts[position]);
        String subText = this.subTexts[position];
        TextView subTextView = itemHolder.subtitle;
        if (subText == null) {
            // 8 is View.GONE.
            subTextView.setVisibility(8);
        } else {
            subTextView.setText(subText);
        }
        Drawable drawable = this.icons[position];
        ImageView imageView = itemHolder.icon;
        if (drawable == null) {
            // A null icon hides the image view with View.GONE.
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        ControlsState controls = this.controls;
        // Inflates a fixed layout resource with the parent for layout params but without attaching
        // it.
        return new ItemViewHolder(controls, LayoutInflater.from(controls.getContext()).inflate(2131296264, parent, false));
    }

    public final boolean isItemVisible(int position) {
        ControlsState controls = this.controls;
        FragmentManagerHost player = controls.player;
        if (player != null) {
            // Position 0 needs command 13 and position 1 needs both 30 and 29. Any other position
            // is visible whenever a player exists, and with no player every row is hidden.
            if (position == 0) {
                return ((MediaPlayerSource) player).isCommandAvailable(13);
            }
            if (position != 1 || ((MediaPlayerSource) player).isCommandAvailable(30) && ((MediaPlayerSource) controls.player).isCommandAvailable(29)) {
                return true;
            }
        }
        return false;
    }
}
