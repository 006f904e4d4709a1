package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose runtime: ProduceStateScopeImpl, what a produceState block runs in. Values it
 * sets go to the produced state; its coroutine context is that of the effect running the block.
 */
public final class StateProducerScope implements StateHolder, CoroutineScope {
    public final StateHolder state;
    public final CoroutineContext coroutineContext;

    public StateProducerScope(StateHolder state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
