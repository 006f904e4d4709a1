package unnamed;

public final class FlowValueWrapper implements ValueHolder, Flow {
    public final StateFlowImpl delegate;

    public FlowValueWrapper(StateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(CommandEmitter commandEmitter, Continuation continuation) {
        this.delegate.collect(commandEmitter, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
