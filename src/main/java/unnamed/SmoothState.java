/*
 * Scroll state that holds width, offset, velocity and limit as IntStates, plus a pendingScroll
 * flow. Scrolling is handed to a FlowPipeline driver built from a FunctionHolder around this
 * instance, and isScrollInProgress, performFling and convertDelta forward to it. canScrollBack and
 * canScrollForward are derived states created from ScrollCallback 0 and 1 and read back as
 * Booleans.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SmoothState implements ModifierElement {
   public static final SmoothSpec SPEC;
   public float progress;
   public final IntState width;
   public final IntState offset;
   public final IntState velocity;
   public final SuspendFlow pendingScroll;
   public final IntState limit;
   public final FlowPipeline driver;
   public final DerivedState canScrollBack;
   public final DerivedState canScrollForward;

   static {
      FloatSpec var0 = new FloatSpec((byte)0, 27);
      StateRestorer var1 = new StateRestorer(1);
      SPEC = new SmoothSpec(var0, var1);
   }

   public SmoothState(int initialWidth) {
      this.width = new IntState(initialWidth);
      this.offset = new IntState(0);
      this.velocity = new IntState(0);
      this.pendingScroll = new SuspendFlow();
      // limit starts at Integer.MAX_VALUE, so no bound applies until it is set.
      this.limit = new IntState(Integer.MAX_VALUE);
      FunctionHolder function2 = new FunctionHolder(29, this);
      this.driver = new FlowPipeline(function2);
      this.canScrollBack = StateFactory.create(new ScrollCallback(this, 0));
      this.canScrollForward = StateFactory.create(new ScrollCallback(this, 1));
   }

   @Override
   public final boolean isScrollInProgress() {
      return driver.isScrollInProgress();
   }

   @Override
   public final boolean canScrollForward() {
      return (Boolean)canScrollForward.getValue();
   }

   @Override
   public final boolean canScrollBackward() {
      return (Boolean)canScrollBack.getValue();
   }

   @Override
   public final Object performFling(TrackSelector priority, Function2 block, ContinuationImpl $completion) {
      Object var4 = driver.performFling(priority, block, $completion);
      // The suspension marker is returned unchanged so the caller suspends; any other result
      // becomes Unit.
      return var4 == CoroutineSingletons.COROUTINE_SUSPENDED ? var4 : Unit.INSTANCE;
   }

   @Override
   public final float convertDelta(float delta) {
      return driver.convertDelta(delta);
   }
}
