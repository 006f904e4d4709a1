package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that hands each value on to the wrapped one unless the control is paused; values
 * emitted while paused are dropped.
 */
public final class ControlledFlow implements FlowCollector {
    public final FlowCollector collector;
    public final DownloadControl control;

    public ControlledFlow(FlowCollector collector, DownloadControl control) {
        this.collector = collector;
        this.control = control;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.control.paused) {
            return Unit.INSTANCE;
        }
        return this.collector.emit(value, continuation);
    }
}
