/*
 * Holds suspension state for Throttle.execute. On resume it stores the result, sets the sign bit
 * of label, and re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final Throttle owner;

  public ResumeContinuation(Throttle throttle, ContinuationImpl completion) {
    super(completion);
    this.owner = throttle;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, this);
  }
}
