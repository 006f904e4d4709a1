package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A search result card's catalog lookup, run as the card's launched effect: while the card has no
 * catalog video and automatic matching ("automatic" in nova_catalog_metadata) is on, the best
 * catalog match for the release title is looked up off the main thread with the chosen provider
 * and put into the card's video state. (SearchScreenKt names it StoreIconLoader, which is the
 * store's icon loader elsewhere.)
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
        Object match;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            if (videoState.getValue() != null) {
                return Unit.INSTANCE;
            }
            CatalogMetadataStore store = new CatalogMetadataStore(context);
            if (!store.prefs.getBoolean("automatic", true)) {
                return Unit.INSTANCE;
            }
            String provider = store.getProvider();
            String title = taskInfo.title;
            label = 1;
            Function2 lookup = (scope, continuation) -> CinemetaSearchClient.findBestMatch(title, provider);
            match = BuildersKt.withContext(Dispatchers.getIO(), lookup, this);
            if (match == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return match;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            match = result;
        }
        if (match != null) {
            videoState.setValue(match);
        }
        return Unit.INSTANCE;
    }
}
