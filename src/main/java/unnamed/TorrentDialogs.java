package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The search screen's dialogs for an opened release: the actions dialog (play or download a
 * result) and the download dialog of a chosen video file, whose save folder is picked with the
 * system folder picker and whose download FolderPickerScreen starts and follows.
 */
public final class TorrentDialogs {
    private TorrentDialogs() {
    }

    /** Play and download buttons hand onAction the PlayMode; back dismisses. */
    public static void actions(String title, ClickAction onDismiss, Action1 onAction, Composer composer, int changed) {
        SettingsControls.dialog(title, onDismiss, (Function3) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            SettingsControls.button("Воспроизвести", () -> onAction.invoke(PlayMode.Play), null, inner, 0, 4);
            SettingsControls.button("Скачать на устройство", () -> onAction.invoke(PlayMode.Download), null, inner, 0, 4);
            SettingsControls.button("Назад", onDismiss, null, inner, 0, 4);
            return Unit.INSTANCE;
        }, composer, 432);
    }

    /** The download dialog of request.file; the states live as long as the dialog stays shown. */
    public static void playback(PlaybackRequest request, ClickAction onDismiss, Composer composer, int changed) {
        Context context = (Context) composer.consume(LocalContextProvider.context);
        CoroutineScope scope = RuntimeHelpers.rememberScope(composer);
        StateHolder message = rememberState(composer, "");
        StateHolder downloading = rememberState(composer, Boolean.FALSE);
        StateHolder finished = rememberState(composer, Boolean.FALSE);
        StateHolder selectedUri = rememberState(composer, null);
        StateHolder folderLabel = rememberState(composer, "");
        StateHolder downloadState = rememberState(composer, DownloadStateStore.stateFlow.getValue());
        // The shared download state is followed while the dialog is shown.
        EffectRunner.launchedEffect(DownloadStateStore.stateFlow, (Function2) (s, cont) -> DownloadStateStore.stateFlow.collect(
                (FlowCollector) (value, c) -> {
                    downloadState.setValue(value);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) cont), composer);
        ResultLauncher launcher = ScanChecks.rememberLauncher(new ThrottleSpec(1), (Action1) picked -> {
            if (picked != null) {
                Uri tree = (Uri) picked;
                // Writing into the folder later (from the download service) needs a persisted grant.
                try {
                    context.getContentResolver().takePersistableUriPermission(tree,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (SecurityException ignored) {
                }
                String name = tree.getLastPathSegment();
                selectedUri.setValue(tree);
                folderLabel.setValue(name != null ? name : tree.toString());
                message.setValue("");
            }
            return Unit.INSTANCE;
        }, composer, 0);
        SettingsControls.dialog("Скачать на устройство", onDismiss, new FolderPickerScreen(request.file, message, launcher,
                downloading, onDismiss, finished, downloadState, selectedUri, folderLabel, scope, context), composer, 432);
    }

    /** remember { mutableStateOf(initial) } at the call position. */
    private static StateHolder rememberState(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposeEmpty.EMPTY) {
            value = StateFactory.mutableState(initial);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) value;
    }
}
