package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Choices in the player's dialogs; kind 0: a row of the audio track dialog (options, player),
 * kind 2: "prepare" in the P5 offer (activity, episode) starts the local P8.1 conversion.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChoiceListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                List options = (List) this.first;
                MediaPlayerSource player = (MediaPlayerSource) this.second;
                TrackItem option = (TrackItem) options.get(which);
                SelectionParameters parameters = player.getTrackSelectionParameters();
                // The automatic row drops the audio override; a track row replaces it.
                player.setTrackSelectionParameters(option.group == null
                        ? parameters.withoutOverridesOfType(1)
                        : parameters.withOverrideForType(new TrackOverride(option.group.group, Collections.singletonList(option.index))));
                return;
            }
            default:
                startConversion((NovaPlayerActivity) this.first, (Episode) this.second);
                return;
        }
    }

    /**
     * Runs the P5 conversion of the episode with a progress dialog that can cancel it. A finished
     * copy is registered in convertedFiles and the item plays again from the same position.
     */
    public static void startConversion(NovaPlayerActivity activity, Episode episode) {
        activity.activeDialog = null;
        activity.pendingId = episode.id;
        MediaSessionController conversion = new MediaSessionController(activity);
        activity.p5Conversion = conversion;
        AlertDialog progress = new AlertDialog.Builder(activity)
                .setTitle("\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 Dolby Vision P5")
                .setMessage("\u041f\u043e\u0434\u0433\u043e\u0442\u043e\u0432\u043a\u0430 \u043f\u043e\u0442\u043e\u043a\u0430\u2026")
                .setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", (d, w) -> {
                    activity.cleanUpConversion();
                    CancelListener.declineP5(activity);
                })
                .setCancelable(false).create();
        progress.show();
        activity.activeDialog = progress;
        // Progress texts come back through DispatchFunction kind 27, which posts them to the dialog.
        DispatchFunction progressSink = new DispatchFunction(27, activity, conversion);
        // Only createDataSource of this factory is used: it opens the episode as the player does.
        DataSourceFactory sources = new DataSourceFactory(6, activity, episode);
        Function2 block = (scope, completion) -> {
            Continuation done = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return ((Continuation) completion).getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    activity.handler.post(() -> finishConversion(activity, conversion, episode, result));
                    ((Continuation) completion).resumeWith(Unit.INSTANCE);
                }
            };
            Object result;
            try {
                result = conversion.executeAsync(episode, sources, progressSink, done);
            } catch (Throwable error) {
                result = new Result.Failure(error);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            Object finished = result;
            activity.handler.post(() -> finishConversion(activity, conversion, episode, finished));
            return Unit.INSTANCE;
        };
        activity.conversionJob = AppHelpers.launch(AppHelpers.lifecycleScope(activity), null, block, 3);
    }

    private static void finishConversion(NovaPlayerActivity activity, MediaSessionController conversion, Episode episode, Object result) {
        // A conversion that was cancelled or replaced meanwhile is dropped.
        if (activity.isFinishing() || activity.p5Conversion != conversion || conversion.cancelled.get()) {
            return;
        }
        if (result instanceof ConvertedMedia) {
            activity.convertedFiles.put(episode.id, result);
            // The copy now belongs to convertedFiles, so the clean-up below must not delete it.
            conversion.outputFile.set(null);
            MediaPlayerSource player = activity.player;
            long position = player != null ? player.getCurrentPosition() : 0L;
            activity.cleanUpConversion();
            PlayerDialogClickListener.reload(activity, episode.id, position);
            return;
        }
        activity.cleanUpConversion();
        if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        }
        MediaPlayerSource player = activity.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
