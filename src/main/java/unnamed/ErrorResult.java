/*
 * Wraps a failure cause so a result can carry a Throwable; equality and hash follow the cause, and
 * the string form reads Failure(cause).
 */
package unnamed;

import java.io.Serializable;

public final class ErrorResult implements Serializable {
   public final Throwable cause;

   public ErrorResult(Throwable cause) {
      // A null cause throws NullPointerException here, so hashCode can call cause.hashCode()
      // without a check.
      cause.getClass();
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof ErrorResult) {
         ErrorResult that = (ErrorResult)o;
         return Equality.areEqual(this.cause, that.cause);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return cause.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + cause + ")";
   }
}
