/*
 * Checks StateFlowImpl's compare-and-set updateState, its acceptance of a null value, and that
 * collecting it through FlowValueWrapper inside runBlocking yields the current value. The replay
 * cache then holds only that latest value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class StateFlowImplTest {

    @Test
    public void updateStateIsCompareAndSetAndCollectorsSeeTheLatestValue() throws InterruptedException {
        StateFlowImpl flow = new StateFlowImpl("idle");
        // The expected value "running" does not match the current "idle", so the call returns
        // false and leaves the value unchanged.
        assertFalse(flow.updateState("running", "done"));
        assertTrue(flow.updateState("idle", "running"));
        flow.setValue(null);
        assertNull(flow.getValue());
        flow.setValue("done");
        // FlowKt.first returns the first emitted value without suspending for long, because a
        // state flow emits its current value, here "done", to each new collector.
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(new FlowValueWrapper(flow), continuation));
        assertEquals("done", first);
        assertEquals(java.util.List.of("done"), flow.getReplayCache());
    }
}
