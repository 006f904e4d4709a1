package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Stand-in for Media3 UI's PlayerControlViewLayoutManager: the views of a control panel that
 * animate in and out, and its UX state (0 all visible, 1 none visible, 2 only the progress bar,
 * 3 animating a hide, 4 animating a show). The stand-in control bar (ControlsState) shows and
 * hides itself, so views stay null (and are skipped) unless a caller sets them.
 */
public final class AnimatedPanel {
    public View scrim;
    public View panel;
    public View shadow;
    public View footer;
    public View overlay;
    public View slider;
    /** The progress bar; an ExpandableView animates its scrubber in and out. */
    public View expandable;
    public boolean expanded;
    /** Set while an animation runs to post pendingAction on the control view when it ends. */
    public boolean postPending;
    public Runnable pendingAction;
    public final AnimatorSet leftAnimation = new AnimatorSet();
    public final AnimatorSet rightAnimation = new AnimatorSet();
    public int state;

    public final void setState(int state) {
        this.state = state;
    }

    /** The UX state set by the hide/show animators (the same state as setState). */
    public final void setAnimationState(int state) {
        setState(state);
    }

    /** Stops the side animations, so only the one started next runs. */
    public final void reset() {
        this.leftAnimation.cancel();
        this.rightAnimation.cancel();
    }
}
