/*
 * Holds DEFAULT_CONCURRENCY, set to 0; static setup also queries the flow concurrency property
 * with a default of 16.
 */
package unnamed;

public abstract class FlowConstants {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      ResultKt.getLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
