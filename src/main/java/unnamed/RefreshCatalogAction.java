package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The store's "refresh catalog" button: marks the refresh as running (which disables the button)
 * and launches CatalogRefresher kind 7 in the screen's scope, which fetches the signed catalog
 * from the server, counts up the refresh trigger on success and clears the running flag.
 */
public final class RefreshCatalogAction implements ClickAction {
    public final CoroutineScope scope;
    public final StateHolder refreshingState;
    public final Context context;
    public final StateHolder catalogState;
    public final StateHolder statusState;
    public final IntState refreshTrigger;

    public RefreshCatalogAction(CoroutineScope scope, StateHolder refreshingState, Context context, StateHolder catalogState,
            StateHolder statusState, IntState refreshTrigger) {
        this.scope = scope;
        this.refreshingState = refreshingState;
        this.context = context;
        this.catalogState = catalogState;
        this.statusState = statusState;
        this.refreshTrigger = refreshTrigger;
    }

    @Override
    public Object invoke() {
        refreshingState.setValue(Boolean.TRUE);
        Function2 refresh = (Function2) new CatalogRefresher(context, catalogState, statusState, refreshTrigger, refreshingState, null, 7);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refresh);
        return Unit.INSTANCE;
    }
}
