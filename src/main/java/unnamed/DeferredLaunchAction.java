/*
 * A click callback whose effect depends on branch. Branches 0 and 1 launch a ToggleLaunchTask in
 * the scope with false or true, but only while the pendingFavoriteChannel holder reads false; any
 * other branch sets that holder to true, clears the pendingLaunchChannel text and launches a
 * UriLaunchTask. The two constructors store different types in the shared $action and $launcher
 * fields, and invoke casts them back according to branch. Every call returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

public final class DeferredLaunchAction implements ClickAction {
    public final int branch;
    public final Object $action;
    public final Object $launcher;
    public final Episode $onFavoriteChanged;
    public final StateHolder $pendingFavoriteChannel;
    public final StateHolder $pendingLaunchChannel;
    public final StateHolder $pendingLaunchError;
    public final CoroutineScope $scope;

    /**
     * Sets branch to i; $action holds a ClickAction and $launcher a VideoLibrary, which invoke
     * casts back in branches 0 and 1.
     */
    public DeferredLaunchAction(CoroutineScope coroutineScope, StateHolder stateHolder, ClickAction clickAction, VideoLibrary videoLibrary, Episode episode, StateHolder stateHolder2, StateHolder stateHolder3, int i) {
        this.branch = i;
        this.$scope = coroutineScope;
        this.$pendingFavoriteChannel = stateHolder;
        this.$action = clickAction;
        this.$launcher = videoLibrary;
        this.$onFavoriteChanged = episode;
        this.$pendingLaunchChannel = stateHolder2;
        this.$pendingLaunchError = stateHolder3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object action = this.$action;
        StateHolder stateHolder = this.$pendingFavoriteChannel;
        Object obj = this.$launcher;
        Episode episode = this.$onFavoriteChanged;
        StateHolder stateHolder2 = this.$pendingLaunchChannel;
        StateHolder stateHolder3 = this.$pendingLaunchError;
        CoroutineScope coroutineScope = this.$scope;
        switch (this.branch) {
            case 0:
                // A click while the holder reads true starts no task.
                if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    RuntimeHelpers.launch(coroutineScope, null, new ToggleLaunchTask((ClickAction) action, stateHolder, false, (VideoLibrary) obj, episode, stateHolder2, stateHolder3, null), 3);
                }
                return unit;
            case 1:
                if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    RuntimeHelpers.launch(coroutineScope, null, new ToggleLaunchTask((ClickAction) action, stateHolder, true, (VideoLibrary) obj, episode, stateHolder2, stateHolder3, null), 3);
                }
                return unit;
            default:
                // The holder is set to true before the task starts and is handed to it, so it
                // already reads true while the task runs.
                stateHolder.setValue(Boolean.TRUE);
                stateHolder2.setValue("");
                RuntimeHelpers.launch(coroutineScope, null, new UriLaunchTask((Context) action, episode, (Uri) obj, stateHolder3, stateHolder2, stateHolder, null), 3);
                return unit;
        }
    }

    /**
     * Always branch 2; here $action holds a Context and $launcher a Uri, matching the casts in
     * that branch.
     */
    public DeferredLaunchAction(CoroutineScope coroutineScope, StateHolder stateHolder, StateHolder stateHolder2, Context context, Episode episode, Uri uri, StateHolder stateHolder3) {
        this.branch = 2;
        this.$scope = coroutineScope;
        this.$pendingFavoriteChannel = stateHolder;
        this.$pendingLaunchChannel = stateHolder2;
        this.$action = context;
        this.$onFavoriteChanged = episode;
        this.$launcher = uri;
        this.$pendingLaunchError = stateHolder3;
    }
}
