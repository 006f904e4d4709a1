/*
 * Handles clicks for several playback-control buttons through one listener. type selects the
 * action, and target holds the object it acts on, cast per case. Types 0 to 3 toggle the expanded
 * flag, rewrite the player's track selection for track type 1 or 3, or choose which options popup
 * to show for a tapped row. Any other type resets an animated panel and starts the animation
 * matching the clicked button. A target of the wrong class for its type fails with
 * ClassCastException on the first click.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OptionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        ControlsState controlsState;
        switch (this.type) {
            case 0:
                ControlsState state = (ControlsState) this.target;
                // Type 0 flips expanded and stores the new value through setExpanded.
                boolean expanded = !state.expanded;
                state.setExpanded(expanded);
                break;
            case 1:
                DialogHost dialogHost = (DialogHost) this.target;
                ControlsState controls = dialogHost.controls;
                PlaybackPlayer mediaPlayer = controls.player;
                // Nothing changes unless a player exists and reports command 29 as available;
                // otherwise the popup stays open.
                if (mediaPlayer != null && ((MediaPlayerSource) mediaPlayer).isCommandAvailable(29)) {
                    Tracks tracks = ((MediaPlayerSource) controls.player).getTracks();
                    PlaybackPlayer player = controls.player;
                    TrackSelection selection = (TrackSelection) tracks;
                    selection.getClass();
                    TrackSelectionBuilder builder = new TrackSelectionBuilder(selection);
                    // Clears type-1 entries and marks type 1 as not disabled before building.
                    // Afterwards, row 1 of the options adapter shows the "none" text-track label.
                    builder.clearType(1);
                    builder.setTypeDisabled(1, false);
                    Tracks newTracks = builder.build();
                    ((MediaPlayerSource) player).setTracks(newTracks);
                    controls.optionsAdapter.subtitles[1] = controls.getResources().getString(R.string.text_track_type_none);
                    controls.popup.dismiss();
                    break;
                }
                break;
            case 2:
                ItemViewHolder holder = (ItemViewHolder) this.target;
                controlsState = holder.owner;
                RecyclerAdapter adapter = holder.bindingAdapter;
                // Stays -1 unless the holder is attached to a RecyclerView whose adapter is the
                // holder's binding adapter and that view reports a valid position.
                int position = -1;
                if (adapter != null) {
                    RecyclerView rv = holder.ownerRecyclerView;
                    if (rv != null) {
                        RecyclerAdapter rvAdapter = rv.getAdapter();
                        if (rvAdapter != null) {
                            RecyclerView recyclerView = holder.ownerRecyclerView;
                            recyclerView.getClass();
                            int globalPosition = recyclerView.getAdapterPositionInRecyclerView(holder);
                            if (globalPosition != -1 && holder.bindingAdapter == rvAdapter) {
                                position = globalPosition;
                            }
                        }
                    }
                }
                View anchorView = controlsState.anchor;
                // Position 0 shows the primary options and 1 shows the secondary host. Any other
                // value, including -1, just dismisses the popup.
                if (position != 0) {
                    if (position != 1) {
                        controlsState.popup.dismiss();
                    } else {
                        DialogHost dialogHost2 = controlsState.secondaryHost;
                        // getClass() acts as a null check: a missing anchor throws before any
                        // popup is shown.
                        anchorView.getClass();
                        controlsState.showPopup(dialogHost2, anchorView);
                    }
                } else {
                    OptionItem optionItem = controlsState.primaryOptions;
                    anchorView.getClass();
                    controlsState.showPopup(optionItem, anchorView);
                    break;
                }
                break;
            case 3:
                DialogHost host = (DialogHost) this.target;
                controlsState = host.controls;
                PlaybackPlayer mediaPlayer2 = controlsState.player;
                if (mediaPlayer2 != null && ((MediaPlayerSource) mediaPlayer2).isCommandAvailable(29)) {
                    Tracks tracks2 = ((MediaPlayerSource) controlsState.player).getTracks();
                    PlaybackPlayer player2 = controlsState.player;
                    TrackSelection selection2 = (TrackSelection) tracks2;
                    selection2.getClass();
                    TrackSelectionBuilder builder2 = new TrackSelectionBuilder(selection2);
                    // Type 3 clears type-3 entries and resets selection flags, role flags and
                    // languages before applying them. It uses the same command-29 check as type 1.
                    builder2.clearType(3);
                    builder2.resetSelectionFlags();
                    builder2.resetRoleFlags();
                    builder2.resetLanguages();
                    Tracks newTracks2 = builder2.build();
                    ((MediaPlayerSource) player2).setTracks(newTracks2);
                    controlsState.popup.dismiss();
                    break;
                }
                break;
            default:
                AnimatedPanel panel = (AnimatedPanel) this.target;
                // Reset runs on every click. A left or right button id then starts its animation,
                // and any other id leaves the panel only reset.
                panel.reset();
                if (view.getId() != R.id.button_left_screen_unlocked) {
                    if (view.getId() == R.id.button_right_screen_unlocked) {
                        panel.rightAnimation.start();
                        break;
                    }
                } else {
                    panel.leftAnimation.start();
                    break;
                }
                break;
        }
    }
}
