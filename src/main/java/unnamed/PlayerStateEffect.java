/*
 * Click action that captures the player screen's coroutine scope, callbacks, state holders, open
 * request and context. When invoked, it reads the current play mode and hands everything to
 * PlayerActions.perform. Only playModeState is read here; what the other holders mean is decided
 * inside perform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;

public final class PlayerStateEffect implements ClickAction {
    public final CoroutineScope coroutineScope;
    public final ClickAction composeControls;
    public final ClickAction composePlayerSettings;
    public final Function1 callback;
    public final StateHolder playModeState;
    public final StateHolder sourceState;
    public final StateHolder positionState;
    public final StateHolder overlayState;
    public final StateHolder menuState;
    public final StateHolder dialogState;
    public final TorrentOpenRequest torrentOpenRequest;
    public final Context context;

    public PlayerStateEffect(CoroutineScope coroutineScope, ClickAction composeControls, ClickAction composePlayerSettings, Function1 callback, StateHolder playModeState, StateHolder sourceState, StateHolder positionState, StateHolder overlayState, StateHolder menuState, StateHolder dialogState, TorrentOpenRequest torrentOpenRequest, Context context) {
        this.coroutineScope = coroutineScope;
        this.composeControls = composeControls;
        this.composePlayerSettings = composePlayerSettings;
        this.callback = callback;
        this.playModeState = playModeState;
        this.sourceState = sourceState;
        this.positionState = positionState;
        this.overlayState = overlayState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.torrentOpenRequest = torrentOpenRequest;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        PlayMode playMode = (PlayMode) this.playModeState.getValue();
        // A null mode falls back to PlayMode.Play, so perform never receives null for the mode.
        if (playMode == null) {
            playMode = PlayMode.Play;
        }
        // The argument order differs from the field order (sourceState comes before
        // playModeState), so check perform's parameter list before reordering anything.
        PlayerActions.perform(this.coroutineScope, this.sourceState, this.playModeState, this.positionState, this.context, this.torrentOpenRequest, this.composeControls, this.overlayState, this.callback, this.composePlayerSettings, this.menuState, this.dialogState, playMode);
        return Unit.INSTANCE;
    }
}
