package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The open-torrent screen: adds the request's torrent to TorrServer and lists its videos. A single
 * video opens at once (TorrentOpener), several are offered to choose from, and a failure shows its
 * message with retry and cancel (ComposeLambda case 3).
 */
public final class TorrentOpenScreen {
    private static final ClickAction NO_OP = () -> Unit.INSTANCE;

    private TorrentOpenScreen() {
    }

    /**
     * Content(request, onDismiss, onDone, onResult): onResult gets the chosen video, onDismiss closes
     * the screen, onDone runs after each load; defaults bit 4 leaves onDone a no-op.
     */
    public static void Content(TorrentOpenRequest request, Function0 onDismiss, ClickAction onDone, Function1 onResult, Composer composer,
            int changed, int defaults) {
        composer.startGroup(-1239420633);
        ClickAction done = (defaults & 4) != 0 || onDone == null ? NO_OP : onDone;
        ClickAction dismiss = onDismiss::invoke;
        Context context = (Context) composer.consume(AndroidLocals.context);
        // Remembered in this order on every composition: the scope, then one state per TorrentOpener slot.
        CoroutineScope scope = (CoroutineScope) composer.cache(false, () -> RuntimeHelpers.rememberScope(composer));
        StateHolder mode = (StateHolder) composer.cache(false, () -> new ObservableState(PlayMode.Play, null));
        StateHolder results = (StateHolder) composer.cache(false, () -> new ObservableState(null, null));
        StateHolder selected = (StateHolder) composer.cache(false, () -> new ObservableState(null, null));
        StateHolder error = (StateHolder) composer.cache(false, () -> new ObservableState(null, null));
        StateHolder loading = (StateHolder) composer.cache(false, () -> new ObservableState(Boolean.TRUE, null));
        StateHolder job = (StateHolder) composer.cache(false, () -> new ObservableState(null, null));
        // The load starts once per request; the retry button starts it again.
        boolean requestChanged = composer.changed(request);
        if (requestChanged || composer.rememberedValue() == ComposeEmpty.EMPTY) {
            PlayerActions.perform(scope, results, mode, error, context, request, done, selected, onResult, dismiss, loading, job,
                    (PlayMode) mode.getValue());
            composer.updateRememberedValue(request);
        }

        LauncherPalette palette = (LauncherPalette) composer.consume(LauncherTheme.shapes);
        startLayout(composer, LayoutUtils.padding(SizeModifiers.fillMaxSize(ColumnSpec.INSTANCE, 1.0F), 32.0F),
                ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, new HorizontalAlignment(24)), Alignments.start, composer, 0));
        text(request.title, palette.text, 22.0F, composer);
        List files = (List) results.getValue();
        if (Boolean.TRUE.equals(loading.getValue())) {
            composer.startGroup(1);
            text("Загрузка списка файлов…", palette.textMuted, 16.0F, composer);
            composer.endGroup(false);
        } else if (error.getValue() != null) {
            // The message, retry and cancel: the prompt shows error's text itself.
            composer.startGroup(2);
            startLayout(composer, SizeModifiers.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F),
                    RowLayout.measurePolicy(new SpacedArrangement(10.0F, new HorizontalAlignment(24)), Alignments.centerVertically, composer, 0));
            new ComposeLambda(scope, dismiss, done, onResult, results, mode, error, job, selected, loading, request, context).invoke(null, composer, 6);
            composer.endGroup(true);
            composer.endGroup(false);
        } else if (files != null && files.isEmpty()) {
            composer.startGroup(3);
            text("В торренте нет видеофайлов.", palette.textMuted, 16.0F, composer);
            composer.endGroup(false);
        } else if (files != null) {
            // Several videos (one has already been opened): each button opens its video and closes the screen.
            composer.startGroup(4);
            for (Object file : files) {
                Episode episode = (Episode) file;
                composer.startMovableGroup(5, episode.id);
                ClickAction open = () -> {
                    onResult.invoke(episode);
                    return dismiss.invoke();
                };
                ActionButton.show(episode.title, open, SizeModifiers.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), composer, 390, 0);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Starts a layout node with the modifier and measure policy; the caller ends it with endGroup(true). */
    private static void startLayout(Composer composer, Modifier2 modifier, Object policy) {
        Modifier2 materialized = ComposeUtils.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeUpdaters.constructor);
        } else {
            composer.useNode();
        }
        RuntimeHelpers.set(NodeUpdaters.setMeasurePolicy, composer, policy);
        RuntimeHelpers.set(NodeUpdaters.setLocalMap, composer, composer.currentLocals());
        RuntimeHelpers.set(NodeUpdaters.setModifier, composer, materialized);
    }

    private static void text(String text, long color, float size, Composer composer) {
        // 0xFFFF ^ (1 | 4 | 8): the text, its colour and its size are given, the rest default.
        TextComposables.text(text, null, color, TextUnitValues.sp(size), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                0xFFFF ^ (1 | 4 | 8));
    }
}
