/*
 * Animator listener for the add or remove animation of one item view. The constructor chooses the
 * behaviour: the first gives state 0 and the second gives state 1. When an animation ends, the
 * listener clears itself from the animator and reports the item finished to the owner. It then
 * removes the item from the add list (state 0) or the remove list (state 1), and lets the owner
 * report when everything is idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
   // Selects which of the two listener behaviours this instance has
   public final int cancelState;
   public final AnimatorOwner animatorOwner;
   public final ItemHolder holder;
   public final View itemView;
   public final ViewPropertyAnimator animator;

   public ViewAnimatorListener(AnimatorOwner animatorOwner, ItemHolder holder, ViewPropertyAnimator animator, View itemView) {
      this.cancelState = 0;
      this.animatorOwner = animatorOwner;
      this.holder = holder;
      this.animator = animator;
      this.itemView = itemView;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      // Only state 1 resets alpha on cancel; state 0 resets it in its end callback instead.
      switch (this.cancelState) {
         case 1:
            this.itemView.setAlpha(1.0F);
            return;
         default:
            super.onAnimationCancel(animation);
            return;
      }
   }

   @Override
   public final void onAnimationEnd(Animator var1) {
      int var2 = this.cancelState;
      ItemHolder var9 = this.holder;
      AnimatorOwner var3 = this.animatorOwner;
      ViewPropertyAnimator var4 = this.animator;
      switch (var2) {
         case 0:
            // Clearing the listener first keeps it from firing again when the same view animator
            // is reused for this item.
            var4.setListener(null);
            this.itemView.setAlpha(1.0F);
            var3.dispatchFinished(var9);
            // The item is removed before dispatchFinishedIfIdle, so the idle check no longer
            // counts it as running.
            var3.mAddAnimations.remove(var9);
            var3.dispatchFinishedIfIdle();
            return;
         default:
            var4.setListener(null);
            var3.dispatchFinished(var9);
            var3.mRemoveAnimations.remove(var9);
            var3.dispatchFinishedIfIdle();
            return;
      }
   }

   @Override
   public final void onAnimationStart(Animator var1) {
      switch (this.cancelState) {
         case 0:
            this.animatorOwner.getClass();
            return;
         default:
            this.animatorOwner.getClass();
            return;
      }
   }

   public ViewAnimatorListener(AnimatorOwner animatorOwner, ItemHolder holder, View itemView, ViewPropertyAnimator animator) {
      this.cancelState = 1;
      this.animatorOwner = animatorOwner;
      this.holder = holder;
      this.itemView = itemView;
      this.animator = animator;
   }
}
