/*
 * Builds a right-hand playlist panel over a dimmed full-screen backdrop; the constructor lays it
 * out hidden, and show() fills it from the activity's playlist, slides it in and focuses it.
 * Choosing a row passes its position to onSelect. A back key in the list, or a click on the
 * backdrop outside the panel, calls onClose. The drawer only reports these events and never hides
 * itself, so it stays visible until someone else sets its visibility again.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * The player's playlist panel: slides in from the right over the video and lists the playlist's
 * titles. Choosing a row hands its index to onSelect; back (or a click beside the panel) calls
 * onClose.
 */
public final class QueueDrawer extends FrameLayout {
    public final NovaPlayerActivity activity;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final LinearLayout panel;
    public final ListView list;

    public QueueDrawer(NovaPlayerActivity activity, Function1 onSelect, Function0 onClose) {
        super(activity);
        this.activity = activity;
        this.onSelect = onSelect;
        this.onClose = onClose;
        float density = activity.getResources().getDisplayMetrics().density;
        // Translucent black backdrop that dims the video behind the panel.
        setBackgroundColor(0x66000000);
        // Stays hidden until show() makes it visible.
        setVisibility(GONE);
        setOnClickListener(v -> onClose.invoke());
        this.panel = new LinearLayout(activity);
        this.panel.setOrientation(LinearLayout.VERTICAL);
        this.panel.setBackgroundColor(0xE6101010);
        int padding = NovaPlayerActivity.dp(density, 16);
        this.panel.setPadding(padding, padding, padding, padding);
        // Clicks on the panel stay in it.
        this.panel.setClickable(true);
        TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18.0F);
        title.setText("\u041f\u043b\u0435\u0439\u043b\u0438\u0441\u0442");
        this.panel.addView(title);
        this.list = new ListView(activity);
        this.list.setFocusable(true);
        // The list position equals the playlist index, because show() adds the titles in playlist
        // order.
        this.list.setOnItemClickListener((parent, view, position, id) -> onSelect.invoke(position));
        // Back is consumed on both the press and the release, but onClose runs only on ACTION_UP,
        // so one key press closes the drawer once.
        this.list.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onClose.invoke();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        // Zero height with weight 1 makes the list fill the panel's height left below the title.
        this.panel.addView(this.list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
        // The panel is 360 dp wide, pinned to the end edge and as tall as the drawer.
        addView(this.panel, new LayoutParams(NovaPlayerActivity.dp(density, 360), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /** Fills the list from the playlist, opens the panel and focuses the item playing now. */
    public final void show() {
        List playlist = this.activity.playlist;
        ArrayList<String> titles = new ArrayList<>();
        // Stays 0 when no episode id equals currentVideoId; if several match, the last one wins.
        int current = 0;
        for (int i = 0; i < playlist.size(); i++) {
            Episode episode = (Episode) playlist.get(i);
            titles.add(episode.title);
            if (Equality.areEqual(episode.id, this.activity.currentVideoId)) {
                current = i;
            }
        }
        // Rows are forced to white text so they can be read on the dark panel.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, titles) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                android.view.View row = super.getView(position, convertView, parent);
                ((TextView) row).setTextColor(Color.WHITE);
                return row;
            }
        };
        this.list.setAdapter(adapter);
        this.list.setSelection(current);
        setVisibility(VISIBLE);
        // Starts the panel one panel-width to the right, then slides it to 0 over 200 ms.
        this.panel.setTranslationX(this.panel.getWidth());
        this.panel.animate().translationX(0.0F).setDuration(200L).start();
        // Focus goes to the list so the D-pad and back key reach it at once.
        this.list.requestFocus();
    }
}
