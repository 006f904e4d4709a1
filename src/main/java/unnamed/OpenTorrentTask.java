package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Opens a chosen search result (SearchScreenKt.openTorrent launches it): a result whose link is
 * its release page gets its magnet or .torrent from SelectedLinkResolver, then TorrServer adds the
 * release's magnet or https .torrent link off the main thread and its video files become library
 * episodes (TorrentLoader). As TorrentOpener does for links: one video in Play mode goes straight
 * to onVideoChosen and the screen finishes; one video in Download mode becomes the playback
 * request (file then save folder); several videos fill videoFilesState so the choice dialog
 * opens, titled by videoActionState. A task whose requestId is no longer the counter's was
 * cancelled or replaced and changes nothing.
 * The states are named by what the screen shows (openTorrent's own parameter names differ):
 * messageState is the line under the opening dialog's spinner.
 */
public final class OpenTorrentTask extends SuspendBlock {
    public final TaskInfo taskInfo;
    public final int requestId;
    public final PlayMode downloadAction;
    public final Function1 onVideoChosen;
    public final ClickAction onFinished;
    public final IntState openRequestCounter;
    public final StateHolder messageState;
    public final Context context;
    public final CatalogVideo video;
    public final StateHolder statusState;
    public final StateHolder openingResultState;
    public final StateHolder videoActionState;
    public final StateHolder playbackState;
    public final StateHolder videoFilesState;
    public final StateHolder openErrorState;

    public OpenTorrentTask(TaskInfo taskInfo, int requestId, PlayMode downloadAction, Function1 onVideoChosen,
            ClickAction onFinished, IntState openRequestCounter, StateHolder messageState, Context context,
            CatalogVideo video, StateHolder statusState, StateHolder openingResultState,
            StateHolder videoActionState, StateHolder playbackState, StateHolder videoFilesState,
            StateHolder openErrorState, Continuation completion) {
        super(2, completion);
        this.taskInfo = taskInfo;
        this.requestId = requestId;
        this.downloadAction = downloadAction;
        this.onVideoChosen = onVideoChosen;
        this.onFinished = onFinished;
        this.openRequestCounter = openRequestCounter;
        this.messageState = messageState;
        this.context = context;
        this.video = video;
        this.statusState = statusState;
        this.openingResultState = openingResultState;
        this.videoActionState = videoActionState;
        this.playbackState = playbackState;
        this.videoFilesState = videoFilesState;
        this.openErrorState = openErrorState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OpenTorrentTask(taskInfo, requestId, downloadAction, onVideoChosen, onFinished, openRequestCounter,
                messageState, context, video, statusState, openingResultState, videoActionState,
                playbackState, videoFilesState, openErrorState, completion);
    }

    private boolean stale() {
        return openRequestCounter.get() != requestId;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object loaded;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            result = taskInfo;
            // TrackerSearch keeps the release page as the link when its row had no magnet or
            // download (NNM-Club topics): TorrServer can't add a page, so the magnet or .torrent
            // is taken off it first.
            if (!StringUtils.isBlank(taskInfo.pageLink) && taskInfo.pageLink.equals(taskInfo.link)) {
                try {
                    result = new SelectedLinkResolver(requestId, new IndexState(openRequestCounter), messageState,
                            context, taskInfo).resolve(this);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable error) {
                    result = new kotlin.Result.Failure(error);
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        if (label == 1 && !(result instanceof kotlin.Result.Failure)) {
            TaskInfo source = (TaskInfo) result;
            messageState.setValue("Добавляю раздачу в TorrServer…");
            label = 2;
            try {
                // Adding and reading the file list are blocking HTTP calls to TorrServer.
                loaded = a21.withContext(Dispatchers.getIO(), (Function2) (scope, c) -> TorrentLoader.load(context,
                        source.id, () -> TorrServerManager.INSTANCE.addMagnet(context, source.link)), this);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable error) {
                loaded = new kotlin.Result.Failure(error);
            }
            if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded;
            }
        } else {
            loaded = result;
        }
        if (stale()) {
            return Unit.INSTANCE;
        }
        if (loaded instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) loaded).exception;
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            String message = error.getMessage();
            openErrorState.setValue(message != null ? StringUtils.take(200, message)
                    : "Не удалось открыть раздачу. Проверьте подключение и повторите.");
            return Unit.INSTANCE;
        }
        List files = (List) loaded;
        if (files.isEmpty()) {
            openErrorState.setValue("В раздаче не найдено видеофайлов.");
            return Unit.INSTANCE;
        }
        messageState.setValue("");
        openingResultState.setValue(null);
        videoActionState.setValue(downloadAction);
        if (files.size() == 1) {
            if (downloadAction == PlayMode.Play) {
                onVideoChosen.invoke(files.get(0));
                onFinished.invoke();
            } else {
                playbackState.setValue(new PlaybackRequest((Episode) files.get(0), downloadAction));
            }
        } else {
            videoFilesState.setValue(files);
        }
        return Unit.INSTANCE;
    }
}
