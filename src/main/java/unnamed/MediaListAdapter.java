/*
 * ListView adapter that shows media tracks as two-line rows: a bold title, with a check mark when
 * the track is selected, over a smaller description. Tracks the decoder doesn't support are greyed
 * out, tagged in the description and disabled through isEnabled. Each getView call builds a fresh
 * row with its own pressed/selected background and ignores convertView.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class MediaListAdapter extends BaseAdapter {

    public final NovaPlayerActivity activity;

    public final float density;

    public final ArrayList<TrackItem> items;

    public MediaListAdapter(
        ArrayList<TrackItem> items,
        NovaPlayerActivity activity,
        float density
    ) {
        super();
        this.items=items;
        this.activity = activity;
        this.density=density;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, so unsupported tracks can't
        // be clicked.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        return items.get(position).supported;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        NovaPlayerActivity context;
        boolean supported;
        TrackItem item = items.get(position);
        context = activity;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(1);
        // Padding is given in dp and scaled by density, then truncated; at density 2.0 this is 40
        // px on the sides and 24 px top and bottom.
        int padH = (int) (20 * density);
        int padV = (int) (12 * density);
        layout.setPadding(padH, padV, padH, padV);
        StateListDrawable selectableBg = new StateListDrawable();
        // StateListDrawable matches states in the order they were added, so the empty state set
        // must come last as the transparent fallback.
        selectableBg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(-12035994));
        selectableBg.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(-12035994));
        selectableBg.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        layout.setBackground(selectableBg);

        TextView title = new TextView(context);
        String label;
        if (item.selected) {
            // A selected track gets a check mark and two spaces before its label.
            label = "✓  ";
        } else {
            label = "";
        }
        label = label.concat(item.label);
        title.setText(label);
        title.setTextSize(17.0F);
        if (item.supported) {
            supported = true;
        } else {
            supported = false;
        }

        // White for supported tracks and grey for unsupported ones.
        title.setTextColor(supported ? -1 : -7829368);
        // Style 1 is bold, and turning off single-line with no ellipsis lets long titles wrap in
        // full.
        title.setTypeface(null, 1);
        title.setSingleLine(false);
        title.setEllipsize(null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layout.addView(title, new LinearLayout.LayoutParams(-1, -2));

        TextView sub = new TextView(context);

        String subLabel;
        if (item.supported) {
            subLabel = "";
        } else {
            // Russian note appended to the description, saying the decoder doesn't support the
            // track.
            subLabel = " · Не поддерживается декодером";
        }
        subLabel = item.description.concat(subLabel);
        sub.setText(subLabel);
        sub.setTextSize(14.0F);
        // The description is light grey whether or not the track is supported.
        sub.setTextColor(-3355444);
        sub.setSingleLine(false);
        layout.addView(sub, new LinearLayout.LayoutParams(-1, -2));

        return layout;
    }
}
