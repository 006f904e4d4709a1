/*
 * Builds two shared specs once in the static initializer, one for start and one for end. Each
 * comes from the default column spec delayed by SpringStrategy 0 or 1 and passed to SpringFactory
 * with a ClampStrategy. spring() returns a new AnimSpec on every call.
 */
package unnamed;

public abstract class SpringSpecs {

   public static final Modifier2 startSpec;

   public static final Modifier2 endSpec;

   static {
      SpringStrategy startStrategy = new SpringStrategy(0);
      ColumnSpec defaultSpec = ColumnSpec.DEFAULT;
      startSpec = a21.spring(SpringFactory.create(nk.delayed(defaultSpec, startStrategy), true, new ClampStrategy(0)), 10.0F, 0.0F, 2);
      endSpec = a21.spring(SpringFactory.create(nk.delayed(defaultSpec, new SpringStrategy(1)), true, new ClampStrategy(0)), 0.0F, 10.0F, 1);
   }

   /** spring(): damping ratio 1 (no bounce) and medium stiffness, as Compose's defaults. */
   public static AnimSpec spring() {
      return new AnimSpec(1.0F, 1500.0F, null);
   }
}
