package unnamed;

public final class ResumeCounterObserver implements pe1 {

   public final int mode;

   public final n22 counter;

   public ResumeCounterObserver(int mode, n22 counter) {
      this.mode = mode;
      this.counter = counter;
   }

   @Override
   public final void onStateChanged(re1 owner, he1 event) {
      int mode = this.mode;
      n22 counter = this.counter;
      switch(mode) {
      case 0:
         if(event == he1.ON_RESUME) {
            counter.setValue(counter.getValue() + 1);
         }

         return;
      default:
         if(event == he1.ON_RESUME) {
            counter.setValue(counter.getValue() + 1);
         }

         return;
      }
   }
}
