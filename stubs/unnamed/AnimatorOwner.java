package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator, as far as its view animator listeners use it:
 * the holders whose add and remove animations run, and the finish notices.
 */
public class AnimatorOwner {
    public final ArrayList mAddAnimations = new ArrayList();
    public final ArrayList mRemoveAnimations = new ArrayList();

    /** One holder's animation ended (ItemAnimator.dispatchAnimationFinished). */
    public void dispatchFinished(ItemHolder holder) {
        onAnimationFinished(holder);
    }

    /** Tells that all animations ended once neither list holds a running one. */
    public void dispatchFinishedIfIdle() {
        if (this.mAddAnimations.isEmpty() && this.mRemoveAnimations.isEmpty()) {
            onAnimationsFinished();
        }
    }

    /** Hook for a subclass: the holder's view may be reused now. */
    public void onAnimationFinished(ItemHolder holder) {
    }

    /** Hook for a subclass: no item animation runs any more. */
    public void onAnimationsFinished() {
    }
}
