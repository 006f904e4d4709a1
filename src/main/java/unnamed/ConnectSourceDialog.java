package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The library's add-source dialog (the callers' UiHelpers.ConnectSourceDialog; VariantCallback is
 * its restart block). It opens on the six source kinds (ActionLambda kind 1). A video file, a
 * folder/USB or an M3U file (ClickAction2 28/29, SourceFormStateSetter 0) opens the system picker
 * and CoroutineTask kind 4 stores the pick; a URL, SMB or WebDAV source opens the form
 * (ComposeLambda case 1), whose "Добавить" (AddAction kind 1) hands the new MediaSource to
 * onConfirmed and whose "Отмена" goes back to the kinds; the SMB form's scan button starts the LAN
 * scan (HostScanner).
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
            if (mode.equals("smb") && (Boolean) scan.getValue()) {
                composer.startReplaceGroup(1302764145);
                scanDialog(context, scan, name, address, composer);
            } else {
                composer.startReplaceGroup(1302764146);
            }
            composer.endReplaceGroup();
            if (mode.equals("smb") && (Boolean) share.getValue()) {
                composer.startReplaceGroup(1302764148);
                shareDialog(address, login, password, domain, share, composer);
            } else {
                composer.startReplaceGroup(1302764149);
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

    /**
     * The form's LAN scan (its scan button, ClickAction2 13, raised the flag): HostScanner's reports
     * fill the scan dialog (LauncherSettingsLambda kind 3) until it is stopped; "Искать снова" bumps
     * the counter, which starts it again; a found server fills the form (StateUpdater kind 1) and
     * "Ввести адрес вручную" goes back to it.
     */
    private static void scanDialog(Context context, StateHolder scan, StateHolder name, StateHolder address, Composer composer) {
        StateHolder report = state(composer, new ScanResult(EmptyList.INSTANCE, 0, 0, true, ""));
        StateHolder stopped = state(composer, Boolean.FALSE);
        Object counterValue = composer.rememberedValue();
        if (counterValue == ComposeEmpty.EMPTY) {
            counterValue = new IntState(0);
            composer.updateRememberedValue(counterValue);
        }
        IntState counter = (IntState) counterValue;
        Function2 lanScan = (producer, c) -> new HostScanner(context, 0).invoke(producer, (Continuation) c);
        EffectRunner.launchedEffect(counter.getIntValue(), (Function2) (scope, c) -> FlowKt.callbackFlow(lanScan).collect(
                (FlowCollector) (value, c2) -> {
                    if (!(Boolean) stopped.getValue()) {
                        report.setValue(value);
                    }
                    return Unit.INSTANCE;
                }, (Continuation) c), composer);
        ClickAction manual = new SourceFormStateSetter(scan, 18);
        ActionButton.show("SMB / NAS", manual, StateFactory.composableLambda(1302764147,
                new LauncherSettingsLambda(manual, report, stopped, counter, new StateUpdater(address, name, scan, 1), 3), composer),
                composer, 6);
    }

    /**
     * The SMB form's share picker (WallpaperLoader 15 opened it for a valid smb:// address): the
     * server's folders from its root down (CatalogRefresher, DispatchCallable 0 through jcifs, in
     * SourceSettingsLambda kind 2); "Выбрать эту папку" puts the folder in the address and
     * "Назад к подключению" goes back to the form.
     */
    private static void shareDialog(StateHolder address, StateHolder login, StateHolder password, StateHolder domain,
            StateHolder share, Composer composer) {
        String root = "smb://" + Uri.parse(((String) address.getValue()).trim()).getEncodedAuthority() + "/";
        ObservableState path = state(composer, root);
        ObservableState loading = state(composer, Boolean.FALSE);
        ObservableState error = state(composer, "");
        ObservableState folders = state(composer, EmptyList.INSTANCE);
        Object retryValue = composer.rememberedValue();
        if (retryValue == ComposeEmpty.EMPTY) {
            retryValue = new IntState(0);
            composer.updateRememberedValue(retryValue);
        }
        IntState retry = (IntState) retryValue;
        MediaSource connection = new MediaSource("", "", root, "smb", (String) login.getValue(), (String) password.getValue(),
                (String) domain.getValue());
        EffectRunner.launchedEffect(path.getValue(), retry.getIntValue(),
                (Function2) new CatalogRefresher(loading, folders, error, connection, path), composer);
        ClickAction back = new SourceFormStateSetter(share, 19);
        Function1 onPick = folder -> {
            address.setValue(folder);
            share.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ActionButton.show("Выбрать общую папку на сервере", back, StateFactory.composableLambda(1302764150,
                new SourceSettingsLambda(back, root, onPick, path, loading, error, retry, folders), composer), composer, 6);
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
    private static ObservableState state(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposeEmpty.EMPTY) {
            value = StateFactory.mutableState(initial);
            composer.updateRememberedValue(value);
        }
        return (ObservableState) value;
    }
}
