/*
 * Suspend function that tells whether a float argument is greater than zero. invoke creates a
 * fresh instance holding the value and runs its body at once. The body returns a Boolean, so 0.0
 * and negative values give false, while 0.5 gives true.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PositiveFloatCoroutine extends CoroutineImpl implements Function2 {
   public float value;

   @Override
   public final Object invoke(Object o, Object o1) {
      float floatValue = ((Number) o).floatValue();
      return ((PositiveFloatCoroutine) create((Continuation) o1, floatValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object o) {
      PositiveFloatCoroutine coroutine = new PositiveFloatCoroutine(2, continuation);
      coroutine.value = ((Number) o).floatValue();
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      ResultKt.throwOnFailure(o);
      return value > 0.0F;
   }

   public PositiveFloatCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
