/*
 * A lifecycle observer that adds one to an integer counter each time its owner reaches ON_RESUME
 * and ignores every other event. Both branches of the mode switch perform the same increment, so
 * the mode value does not change what happens.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeCounterObserver implements LifecycleEventObserver {

   public final int mode;

   public final n22 counter;

   public ResumeCounterObserver(int mode, n22 counter) {
      this.mode = mode;
      this.counter = counter;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      int mode = this.mode;
      n22 counter = this.counter;
      switch(mode) {
      case 0:
         if(event == Lifecycle.Event.ON_RESUME) {
            counter.setIntValue(counter.getIntValue() + 1);
         }

         return;
      default:
         if(event == Lifecycle.Event.ON_RESUME) {
            counter.setIntValue(counter.getIntValue() + 1);
         }

         return;
      }
   }
}
