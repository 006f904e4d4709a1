/*
 * A composable lambda with two bodies chosen by kind. Kind 0 provides the values held by a
 * ContentState around a ComposableLambda2, and any other kind invokes a Function3 with a
 * ComposeScope and the constant 6. Both return Unit, and both skip to the group end when the
 * composer reports that execution is not needed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;

   public ContentLambda2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer;
      int changed;
      switch(kind) {
         case 0:
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            // When the low two bits are 2 the second argument is false: changed = 2 passes (0,
            // false), while changed = 3 passes (1, true).
            if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               LocalProviders.provide(((ContentState)this.first).values, (ComposableLambda2)this.second, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            } else {
               ((Function3)this.first).invoke((ComposeScope)this.second, composer, 6);
            }

            return Unit.INSTANCE;
      }
   }
}
