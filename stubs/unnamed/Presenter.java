package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose runtime: Recomposer, as its effect job's completion shuts it down: state
 * (a RecomposerState) changes under stateLock; runnerJob runs recompositions; workContinuation
 * is the runner waiting for work; closeCause is why it closed.
 */
public final class Presenter {
    public final Object stateLock = new Object();
    public final StateFlowImpl state = new StateFlowImpl(RecomposerState.Inactive);
    public Job runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
