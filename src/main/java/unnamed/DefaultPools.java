/*
 * Creates two separate pools when the class loads, each from its own PoolFactory built with the
 * same argument.
 */
package unnamed;

public abstract class DefaultPools {
   public static final Pool DEFAULT_IO;
   public static final Pool DEFAULT_MAIN;

   static {
      PoolFactory factory = new PoolFactory(13);
      DEFAULT_IO = new Pool(factory);
      PoolFactory factory1 = new PoolFactory(13);
      DEFAULT_MAIN = new Pool(factory1);
   }
}
