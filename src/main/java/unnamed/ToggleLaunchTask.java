package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend block of the episode panel's favourite and watch-later buttons (DeferredLaunchAction
 * branches 0 and 1): flips the mark in the library on the IO pool, shows the stored episode and
 * tells onChanged; a failure goes to the message line. pending is set while it runs, so a second
 * click starts nothing.
 */
public final class ToggleLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClickAction onChanged;
    public final StateHolder pending;
    /** false flips favorite, true flips watchLater. */
    public final boolean watchLater;
    public final VideoLibrary library;
    public final Episode episode;
    public final StateHolder episodeState;
    public final StateHolder message;
    public int label;

    public ToggleLaunchTask(ClickAction onChanged, StateHolder pending, boolean watchLater, VideoLibrary library, Episode episode, StateHolder episodeState, StateHolder message, Continuation completion) {
        super(2, completion);
        this.onChanged = onChanged;
        this.pending = pending;
        this.watchLater = watchLater;
        this.library = library;
        this.episode = episode;
        this.episodeState = episodeState;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleLaunchTask(onChanged, pending, watchLater, library, episode, episodeState, message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object stored;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            pending.setValue(Boolean.TRUE);
            label = 1;
            try {
                stored = a21.withContext(Dispatchers.getIO(), (scope, continuation) -> toggle(), this);
            } catch (Throwable error) {
                stored = new Result.Failure(error);
            }
            if (stored == suspended) {
                return suspended;
            }
        } else {
            stored = result;
        }
        // Cleared on every way out, cancellation included, so the buttons work again.
        pending.setValue(Boolean.FALSE);
        if (stored instanceof Result.Failure) {
            Throwable error = ((Result.Failure) stored).exception;
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            message.setValue("Не удалось сохранить отметку: " + error.getClass().getSimpleName());
            return Unit.INSTANCE;
        }
        if (stored != null) {
            episodeState.setValue(stored);
        }
        message.setValue("");
        onChanged.invoke();
        return Unit.INSTANCE;
    }

    /** Flips the mark and returns the episode as stored, or null when the library no longer has it. */
    private Episode toggle() {
        if (watchLater) {
            library.toggleWatchLater(episode.id);
        } else {
            library.toggleFavorite(episode.id);
        }
        for (Episode e : library.getVideos()) {
            if (e.id.equals(episode.id)) {
                return e;
            }
        }
        return null;
    }
}
