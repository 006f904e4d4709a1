package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A search result card's catalog lookup, run as the card's launched effect: SearchScreenKt names
 * it StoreIconLoader(videoState, taskInfo, context, completion); the body is StoreIconLoader.loadInfo,
 * which puts the best catalog match for the release title into the card's video state.
 */
public final class ResultVideoLoader extends SuspendBlock {
    public final ObservableState videoState;
    public final TaskInfo taskInfo;
    public final Context context;

    public ResultVideoLoader(ObservableState videoState, TaskInfo taskInfo, Context context, Continuation completion) {
        super(2, completion);
        this.videoState = videoState;
        this.taskInfo = taskInfo;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResultVideoLoader(videoState, taskInfo, context, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            // The first commit's body: StoreIconLoader.loadInfo (state check, wait, shared gate,
            // catalog match off the main thread).
            Object done = new StoreIconLoader().loadInfo(videoState, taskInfo, context, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
