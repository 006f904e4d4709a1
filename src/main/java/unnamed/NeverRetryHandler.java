/*
 * Job handler whose decide method returns false for every reason.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NeverRetryHandler extends JobHandlerBase {
   public NeverRetryHandler(Job job) {
      super(job);
   }

   @Override
   public final boolean decide(Throwable reason) {
      return false;
   }
}
