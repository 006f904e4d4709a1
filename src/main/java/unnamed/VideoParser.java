package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.RememberObserver;

/**
 * The launcher's home shell (the name is shared in the shrunk build with other helpers that live
 * elsewhere). It lays the wallpaper behind the home and composes the three slots the main screen
 * hands it: the categories, the tabs row and the drawer with the open tab's page.
 */
public final class VideoParser {
    // Keeps the wallpaper bitmap on the background node; the stand-in draws nothing itself.
    private static final Function2 SET_BACKGROUND = (node, value) -> {
        ((LayoutNode) node).values.put("background", value);
        return Unit.INSTANCE;
    };
    // Keeps the home state and the action handler on the shell node, where the view side reads them.
    private static final Function2 SET_STATE = (node, value) -> {
        ((LayoutNode) node).values.put("state", value);
        return Unit.INSTANCE;
    };
    private static final Function2 SET_ON_ACTION = (node, value) -> {
        ((LayoutNode) node).values.put("onAction", value);
        return Unit.INSTANCE;
    };

    private VideoParser() {
    }

    /**
     * Composes the home: the shell node (modifier, state, action handler), the wallpaper node when
     * there is a bitmap, then categories, tabs row and the body (FileListPanel: the launcher
     * panels, or the drawer given the open tab). changed packs three bits per argument, bit 0
     * forcing the body to run.
     */
    public static void showContent(TorrentInfo state, Function1 onAction, Modifier2 modifier, BitmapHolder background,
            ComposableLambda2 categories, ComposableLambda2 tabsRow, ComposableLambda2 drawer, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(1478127214);
        int dirty = changed;
        // An argument the caller left uncertain (bits 0) is compared here: 4 << slot means
        // different, 2 << slot means the same as last time.
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(state) ? 0x4 : 0x2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(background) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(categories) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(tabsRow) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(drawer) ? 0x100000 : 0x80000;
        }
        // The body is skipped only when every argument is known unchanged (its low bit set).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 0x92492)) {
            Modifier2 shellModifier = modifier != null ? modifier : ColumnSpec.INSTANCE;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeUpdaters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            composer.apply(shellModifier, NodeUpdaters.SET_MODIFIER);
            composer.apply(state, SET_STATE);
            composer.apply(onAction, SET_ON_ACTION);
            // The wallpaper comes first so it lies under the slots; without a bitmap the group
            // stays empty and the slots keep their positions.
            if (background != null && background.bitmap != null) {
                composer.startReplaceGroup(-1015440162);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeUpdaters.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                composer.apply(Sizing.fillMaxSize(ColumnSpec.INSTANCE, 1.0f), NodeUpdaters.SET_MODIFIER);
                composer.apply(background, SET_BACKGROUND);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1015436810);
            }
            composer.endReplaceGroup();
            categories.invoke(composer, 0);
            tabsRow.invoke(composer, 0);
            // The body: the launcher panels of their tabs and the drawer's page for any other tab
            // (FileListPanel). The side list of rows is up while panelUp holds a selection; the
            // panels' tiles are their titles.
            ObservableState panelUp = (ObservableState) composer.cache(false, () -> StateFactory.createState(null));
            new FileListPanel(state, onAction, StateFactory.composableLambda(-1015430001, (Function2) (c, f) -> {
                TextComposables.emptySection(0, (Composer) c);
                return Unit.INSTANCE;
            }, composer), (Map) composer.cache(false, LinkedHashMap::new), drawer,
                    entry -> onAction.invoke(new OpenTile(((HomePanelEntry) entry).id)),
                    StateFactory.composableLambda(-1015430002, (Function3) (entry, c, f) -> {
                        FileListUi.text(((HomePanelEntry) entry).title, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer), 1.0f, (ObservableState) composer.cache(false, () -> StateFactory.createState(0.0f)),
                    panelUp, (ObservableState) composer.cache(false, () -> StateFactory.createState(Boolean.FALSE)))
                    .invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs again with the same arguments when a state the shell read changes.
            scope.updateBlock = new ContentLambda(state, onAction, modifier, background, categories, tabsRow, drawer,
                    changed);
        }
    }

    /**
     * The home's local-wallpaper dialog (the launcher's "nova.wallpaper" setting): the folder
     * panel (SettingsLambda kind 1) in a dialog closed by onDismiss. A pick request opens the
     * system folder picker; the chosen folder is saved off the main thread (TaskLambda kind 20),
     * and the selection and error shown follow the "nova_local_wallpaper" preferences.
     */
    public static void showFooter(ClickAction onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1369472533);
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 0x4 : 0x2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x3) != 0x2)) {
            Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
            Object prefsValue = composer.rememberedValue();
            if (prefsValue == ComposeEmpty.EMPTY) {
                prefsValue = context.getSharedPreferences("nova_local_wallpaper", 0);
                composer.updateRememberedValue(prefsValue);
            }
            SharedPreferences prefs = (SharedPreferences) prefsValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == ComposeEmpty.EMPTY) {
                selectionValue = StateFactory.createState(LocalWallpaperManager.loadSelection(context));
                composer.updateRememberedValue(selectionValue);
            }
            ObservableState selection = (ObservableState) selectionValue;
            Object savingValue = composer.rememberedValue();
            if (savingValue == ComposeEmpty.EMPTY) {
                savingValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(savingValue);
            }
            ObservableState saving = (ObservableState) savingValue;
            Object pickValue = composer.rememberedValue();
            if (pickValue == ComposeEmpty.EMPTY) {
                pickValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(pickValue);
            }
            ObservableState pickRequested = (ObservableState) pickValue;
            Object statusValue = composer.rememberedValue();
            if (statusValue == ComposeEmpty.EMPTY) {
                String error = prefs.getString("error", "");
                statusValue = StateFactory.createState(error != null ? error : "");
                composer.updateRememberedValue(statusValue);
            }
            ObservableState status = (ObservableState) statusValue;
            // The listener lives as long as the dialog: it is registered when remembered and
            // unregistered when the dialog leaves the composition.
            if (composer.rememberedValue() == ComposeEmpty.EMPTY) {
                composer.updateRememberedValue(new PrefRegistration(prefs,
                        new PrefChangeListener(context, prefs, selection, status, 1)));
            }
            Function1 onPicked = picked -> {
                if (picked != null) {
                    saveFolder(context, (Uri) picked, saving, status);
                }
                return Unit.INSTANCE;
            };
            ResultLauncher picker = ScanChecks.rememberLauncher(new ThrottleSpec(1), onPicked, composer, 0);
            // The panel's pick button only raises the flag; the picker is opened here, once.
            if ((Boolean) pickRequested.getValue()) {
                pickRequested.setValue(Boolean.FALSE);
                picker.launch(null);
            }
            ActionButton.show("Локальные обои", onDismiss,
                    StateFactory.composableLambda(-1024374741,
                            new SettingsLambda(context, prefs, onDismiss, selection, saving, pickRequested, status),
                            composer),
                    composer, 6 | (dirty & 0xe) << 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, force) -> {
                showFooter(onDismiss, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Saves a picked folder as the wallpaper selection off the main thread; saving shows meanwhile. */
    private static void saveFolder(Context context, Uri tree, ObservableState saving, ObservableState status) {
        saving.setValue(Boolean.TRUE);
        // The folder stays readable after a restart only with a persisted grant.
        try {
            context.getContentResolver().takePersistableUriPermission(tree,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
        }
        String name = tree.getLastPathSegment();
        FolderSelection selection = new FolderSelection("tree", name != null ? name : tree.toString(), null,
                java.util.Collections.singletonList(tree.toString()));
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            String message = "";
            try {
                new TaskLambda(20, context, selection).invoke();
            } catch (RuntimeException e) {
                message = "Не удалось сохранить обои: " + e.getClass().getSimpleName();
            }
            String shown = message;
            Runnable done = () -> {
                saving.setValue(Boolean.FALSE);
                if (!shown.isEmpty()) {
                    status.setValue(shown);
                }
            };
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(done);
            } else {
                done.run();
            }
        });
    }

    /** A preference listener registered while remembered (DisposableEffect in the original). */
    private static final class PrefRegistration implements RememberObserver {
        private final SharedPreferences prefs;
        private final PrefChangeListener listener;

        PrefRegistration(SharedPreferences prefs, PrefChangeListener listener) {
            this.prefs = prefs;
            this.listener = listener;
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void onForgotten() {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    /** An IntSize (two ints, width high, height low) as a Size (two float bit patterns). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 4294967295L);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
