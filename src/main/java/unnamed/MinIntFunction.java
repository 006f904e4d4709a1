/*
 * Kotlin two-argument function object returning the smaller of two ints, shared as the single
 * INSTANCE built with min's arity, owner, name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends io0 implements Function2 {
   public static final MinIntFunction INSTANCE = new MinIntFunction(2, DateFormatter.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
