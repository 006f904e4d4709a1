/*
 * Cancellation exception carrying the job being cancelled and an optional cause. Two instances are
 * equal when message, job and cause all match. It skips stack-trace capture.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
   public final transient Job job;

   public JobCancellationException(String message, Throwable cause, Job job) {
      super(message);
      this.job = job;
      // initCause is called only for a non-null cause. A null cause leaves getCause returning
      // null, which equals and hashCode both accept.
      if (cause != null) {
         this.initCause(cause);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof JobCancellationException) {
         JobCancellationException that = (JobCancellationException) other;
         if (Equality.areEqual(that.getMessage(), this.getMessage()) && Equality.areEqual(that.job, this.job) && Equality.areEqual(that.getCause(), this.getCause())) {
            return true;
         }
      }

      return false;
   }

   // Stack traces are not collected for cancellation
   @Override
   public final Throwable fillInStackTrace() {
      // Setting an empty trace and returning this means the stack is never walked when an instance
      // is created.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   @Override
   public final int hashCode() {
      String var3 = this.getMessage();
      // hashCode requires a non-null message, since getClass throws otherwise; job must also be
      // non-null here.
      var3.getClass();
      int hash = var3.hashCode();
      int jobHash = (hash * 31 + this.job.hashCode()) * 31;
      Throwable cause = this.getCause();
      int causeHash;
      if (cause != null) {
         causeHash = cause.hashCode();
      } else {
         causeHash = 0;
      }

      return jobHash + causeHash;
   }

   @Override
   public final String toString() {
      return super.toString() + "; job=" + this.job;
   }
}
