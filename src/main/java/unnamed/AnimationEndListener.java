/*
 * Drives a panel's animation state, or finishes an insets animation, from Animator callbacks, with
 * kind choosing the behaviour. Kinds 0 to 2 come from the first constructor and share one path:
 * start moves the AnimatedPanel to state 3, end moves it to 1 for kind 0 or 2 for kinds 1 and 2,
 * then posts any action the panel queued through the ControlsState target. The second constructor
 * fixes kind 3, which leaves start to the adapter and on end completes the InsetsAnimation and
 * dispatches its end to the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;

    public final Object owner;
    public final Object target;

    /**
     * owner and target are held as Object so both constructors share the fields; each switch case
     * casts them back to its own types.
     */
    public AnimationEndListener(AnimatedPanel owner, ControlsState target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public AnimationEndListener(InsetsAnimation animation, View view) {
        kind = 3;
        this.target = animation;
        this.owner = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                AnimatedPanel panel = ((AnimatedPanel) owner);
                panel.setAnimationState(3);
                break;
            case 1:
                AnimatedPanel z = ((AnimatedPanel) owner);
                z.setAnimationState(3);
                break;
            case 2:
                AnimatedPanel o = ((AnimatedPanel) owner);
                o.setAnimationState(3);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                AnimatedPanel z = (AnimatedPanel) owner;
                z.setAnimationState(1);
                // The flag is cleared after posting, so a queued action is posted once per request
                // and not again on a later end.
                if (z.postPending) {
                    ((ControlsState) target).post(z.pendingAction);
                    z.postPending = false;
                }
                break;
            case 1:
                AnimatedPanel z1 = (AnimatedPanel) owner;
                z1.setAnimationState(2);
                if (z1.postPending) {
                    ((ControlsState) target).post(z1.pendingAction);
                    z1.postPending = false;
                }
                break;
            case 2:
                AnimatedPanel z2 = (AnimatedPanel) owner;
                z2.setAnimationState(2);
                if (z2.postPending) {
                    ((ControlsState) target).post(z2.pendingAction);
                    z2.postPending = false;
                }
                break;
            default:
                InsetsAnimation animation = (InsetsAnimation) target;
                // The fraction is forced to 1.0 before dispatch, so the end is reported with the
                // animation fully complete whatever fraction the animator last reached.
                animation.impl.setFraction(1.0f);
                InsetsDispatch.dispatchEnd(animation, (View) owner);
                break;
        }
    }

}
