/*
 * Wraps a Throwable as a failure value; the constructor's getClass call rejects a null cause with
 * a NullPointerException.
 */
package unnamed;

public final class FailureHolder {
   public final Throwable cause;

   static {
      new FailureHolder(new FinishFailureException("Failure occurred while trying to finish a future."));
   }

   public FailureHolder(Throwable cause) {
      cause.getClass();
      this.cause = cause;
   }
}
