package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The library's add-source dialog (the callers' UiHelpers.ConnectSourceDialog; VariantCallback is
 * its restart block). It opens on the six source kinds (ActionLambda kind 1). A video file, a
 * folder/USB or an M3U file (ClickAction2 28/29, SourceFormStateSetter 0) opens the system picker
 * and CoroutineTask kind 4 stores the pick; a URL, SMB or WebDAV source opens the form
 * (ComposeLambda case 1), whose "Добавить" (AddAction kind 1) hands the new MediaSource to
 * onConfirmed and whose "Отмена" goes back to the kinds.
 */
public final class ConnectSourceDialog {
    private ConnectSourceDialog() {
    }

    public static void show(String title, ClickAction onDismiss, Function1 onConfirmed, Composer composer, int changed) {
        composer.startRestartGroup(1302764139);
        if (composer.shouldExecute(changed & 1, true)) {
            Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
            StateHolder type = state(composer, "add");
            StateHolder picking = state(composer, "");
            StateHolder scan = state(composer, Boolean.FALSE);
            StateHolder name = state(composer, "");
            StateHolder address = state(composer, "");
            StateHolder login = state(composer, "");
            StateHolder password = state(composer, "");
            StateHolder domain = state(composer, "");
            StateHolder playlist = state(composer, Boolean.FALSE);
            StateHolder shareStatus = state(composer, "");
            StateHolder share = state(composer, Boolean.FALSE);
            Function1 onPicked = result -> {
                ActivityResult picked = (ActivityResult) result;
                Uri uri = picked.resultCode == Activity.RESULT_OK && picked.data != null ? picked.data.getData() : null;
                if (uri == null) {
                    type.setValue("add");
                    return Unit.INSTANCE;
                }
                // The pick stays readable after a restart only with a persisted grant.
                try {
                    context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException ignored) {
                }
                String mode = (String) picking.getValue();
                runAndTell(context, () -> new CoroutineTask(mode, context, uri, new VideoLibrary(context), 4).invoke(), onDismiss);
                return Unit.INSTANCE;
            };
            ResultLauncher picker = ScanChecks.rememberLauncher(new ThrottleSpec(5), onPicked, composer, 0);
            String mode = (String) type.getValue();
            // The kind buttons only set the mode; the picker is opened here, once.
            if (mode.startsWith("pick-")) {
                picking.setValue(mode);
                type.setValue("picking");
                Intent intent = new Intent(mode.equals("pick-folder") ? Intent.ACTION_OPEN_DOCUMENT_TREE : Intent.ACTION_OPEN_DOCUMENT)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                if (!mode.equals("pick-folder")) {
                    intent.addCategory(Intent.CATEGORY_OPENABLE).setType(mode.equals("pick-video") ? "video/*" : "*/*");
                }
                picker.launch(intent);
            }
            if (mode.equals("add")) {
                composer.startReplaceGroup(1302764140);
                ActionButton.show(title, onDismiss, StateFactory.composableLambda(1302764141, new ActionLambda(type, 1), composer),
                        composer, 6);
            } else if (mode.equals("url") || mode.equals("smb") || mode.equals("webdav")) {
                composer.startReplaceGroup(1302764142);
                ActionButton.show(title, onDismiss, StateFactory.composableLambda(1302764143,
                        new ComposeLambda(mode, onConfirmed, new SourceFormStateSetter(type, 6), scan, name, address, login,
                                password, domain, playlist, shareStatus, share), composer), composer, 6);
            } else {
                composer.startReplaceGroup(1302764144);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VariantCallback(title, onDismiss, onConfirmed, changed, 0);
        }
    }

    /** Runs a source task off the main thread, then shows its message and calls then on the main thread. */
    public static void runAndTell(Context context, Function0 task, ClickAction then) {
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            String message;
            try {
                message = String.valueOf(task.invoke());
            } catch (Exception e) {
                message = "Не удалось добавить источник: " + e.getMessage();
            }
            String shown = message;
            new Handler(Looper.getMainLooper()).post(() -> {
                Toast.makeText(context, shown, Toast.LENGTH_LONG).show();
                then.invoke();
            });
        });
    }

    /** A mutable state remembered at this call position. */
    private static StateHolder state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposeEmpty.EMPTY) {
            value = StateFactory.mutableState(initial);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) value;
    }
}
