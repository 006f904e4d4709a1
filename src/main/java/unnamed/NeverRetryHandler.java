package unnamed;

public final class NeverRetryHandler extends JobHandlerBase {
   public NeverRetryHandler(Job2 job) {
      super(job);
   }

   /**
    * Always declines, whatever the reason.
    */
   @Override
   public final boolean decide(Throwable reason) {
      return false;
   }
}
