package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.Context;

/**
 * Both caseId branches do the same thing: they load the saved online wallpaper of the stored
 * source (loadWallpaperInfo).
 * caseId is only carried through create.
 */
public final class StoreLoadContinuation extends CoroutineImpl implements Function2 {

    public final int caseId;
    public final Context appContext;
    public final SourceType source;

    public StoreLoadContinuation(Context context, SourceType sourceType, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.appContext = context;
        this.source = sourceType;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                // Each call builds a fresh instance from create, so invokeSuspend never reuses
                // this object's state.
                return ((StoreLoadContinuation) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((StoreLoadContinuation) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseId) {
            case 0: {
              // The scope argument is discarded, since the body does not use it.
              return new StoreLoadContinuation(appContext, source, completion, 0);
            }
            default: {
                return new StoreLoadContinuation(appContext, source, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Fails fast if the context is null, before the archive is read.
                appContext.getClass();
                // The loaded wallpaper (or null) is returned directly as the coroutine result.
                return OnlineWallpaperArchiveKt.loadWallpaperInfo(appContext, source);
            }
            default: {
                ResultKt.throwOnFailure(result);
                appContext.getClass();
                return OnlineWallpaperArchiveKt.loadWallpaperInfo(appContext, source);
            }
        }
    }
}
