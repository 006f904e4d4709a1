/*
 * Composable body, run inside a column scope, for a task screen that shows either progress or an
 * error. It always renders a title, taken from the CatalogVideo in taskState when one is present
 * and otherwise from the TaskInfo, followed by the TaskInfo subtitle. A blank errorMessage selects
 * the progress branch: a spinner row with retryMessage, optional torrent statistics, a play-mode
 * hint and a cancel button. Any other error text selects the error branch with retry and
 * choose-another buttons, whose actions are kept in remembered slots and share the constructor's
 * state holders.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;

/**
 * The constructor only stores its arguments. invoke passes these references on to the action
 * objects it builds, so those actions work on the same state holders this composable reads.
 */
public final class VideoErrorContent implements Function3 {
    public final TaskInfo viewModel;
    public final CoroutineScope navigator;
    public final Context context;
    public final Action1 onCancelCallback;
    public final ClickAction onRetryCallback;
    public final StateHolder taskState;
    public final StateHolder errorMessage;
    public final StateHolder retryMessage;
    public final StateHolder progressState;
    public final StateHolder playState;
    public final IntState lifecycleCallbacks;
    public final StateHolder retryAction;
    public final StateHolder cancelAction;
    public final StateHolder pendingStatus;
    public final StateHolder selectionState;
    public final StateHolder downloadState;
    public final StateHolder chooserState;
    public final StateHolder sessionState;
    public final StateHolder resultState;

    public VideoErrorContent(CoroutineScope navigator, ClickAction onRetryCallback, Action1 onCancelCallback, StateHolder taskState, StateHolder errorMessage, StateHolder retryMessage, StateHolder progressState, StateHolder playState, StateHolder retryAction, StateHolder cancelAction, StateHolder pendingStatus, StateHolder selectionState, StateHolder downloadState, StateHolder chooserState, StateHolder sessionState, StateHolder resultState, IntState lifecycleCallbacks, TaskInfo viewModel, Context context) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.context = context;
        this.onCancelCallback = onCancelCallback;
        this.onRetryCallback = onRetryCallback;
        this.taskState = taskState;
        this.errorMessage = errorMessage;
        this.retryMessage = retryMessage;
        this.progressState = progressState;
        this.playState = playState;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.retryAction = retryAction;
        this.cancelAction = cancelAction;
        this.pendingStatus = pendingStatus;
        this.selectionState = selectionState;
        this.downloadState = downloadState;
        this.chooserState = chooserState;
        this.sessionState = sessionState;
        this.resultState = resultState;
    }

    /**
     * Compose calls this with the column scope, the composer and a $changed bit mask; the result
     * is always Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope ColumnSolid = (ComposeScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Integer) changedArg).intValue();
        ColumnSolid.getClass();
        // When shouldExecute reports that this pass can be skipped, skipToGroupEnd keeps the
        // previously emitted UI as it is.
        if (!$composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            $composer.skipToGroupEnd();
        } else {
            StateHolder taskState = this.taskState;
            CatalogVideo video = (CatalogVideo) taskState.getValue();
            TaskInfo taskInfo = this.viewModel;
            final String title = video != null ? video.title : taskInfo.title;
            final TextStyleKey textStyleKey = LauncherTheme.shapes;
            NovaHelpers.renderTitledPanel(title, null, ((LauncherPalette) $composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, $composer, 0, 3120, 120826);
            NovaHelpers.renderTitledPanel(taskInfo.getSubtitle(), null, ((LauncherPalette) $composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
            StateHolder errorMessage = this.errorMessage;
            String errorText = (String) errorMessage.getValue();
            StateHolder retryMessage = this.retryMessage;
            StateHolder progressState = this.progressState;
            StateHolder playState = this.playState;
            IntState lifecycleCallbacks = this.lifecycleCallbacks;
            StateHolder retryAction = this.retryAction;
            StateHolder cancelAction = this.cancelAction;
            StateHolder pendingStatus = this.pendingStatus;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ComposeEmpty empty = ComposerKeys.EMPTY;
            if (StringUtils.isBlank(errorText)) {
                // Each branch opens a replaceable group with its own key, so switching between
                // progress and error replaces the slots instead of reusing mismatched ones.
                $composer.startReplaceableGroup(-680777977);
                // Children of the row are spaced 14.0f apart and centred vertically.
                RowMeasurePolicy rememberSpinner = RowLayout.measurePolicy(new SpacedArrangement(14.0f, new HorizontalAlignment(24)), Alignments.CENTER_VERTICALLY, $composer, 54);
                long compositeKey = $composer.compositionKey;
                LocalMap localMap = $composer.currentLocalMap();
                Modifier2 nodeModifier = ViewRenderer.materializeModifier($composer, modifier);
                NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                // Emit the layout node holding the progress row
                $composer.startReusableNode();
                // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For
                // example, 0x1_00000002 becomes 0x1_00000003, and the int cast keeps 3.
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                // On first composition a node is created from the factory. On recomposition the
                // existing node is reused and only updated by the setters below.
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(LayoutNodes.SET_PAINTER, $composer, rememberSpinner);
                RuntimeHelpers.set(LayoutNodes.SET_SCOPE, $composer, localMap);
                RuntimeHelpers.set(LayoutNodes.SET_HASH, $composer, Integer.valueOf(keyHash));
                RuntimeHelpers.update($composer, LayoutNodes.UPDATE);
                RuntimeHelpers.set(LayoutNodes.SET_MODIFIER, $composer, nodeModifier);
                ProgressBars.spinner(Sizing.size(modifier, 30.0f), ((LauncherPalette) $composer.consume(textStyleKey)).accent, 3.0f, 0L, 0, 0.0f, $composer, 390);
                NovaHelpers.renderTitledPanel((String) retryMessage.getValue(), new FillElement(1.0f, true), ((LauncherPalette) $composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131064);
                // Closes the reusable node, so the spinner and the retryMessage panel are its only
                // children.
                $composer.endGroup(true);
                TorrentStats it = (TorrentStats) progressState.getValue();
                // Stats appear only when progressState holds a TorrentStats. The else branch still
                // opens and closes an empty group under its own key, so the slot layout stays
                // consistent.
                if (it != null) {
                    $composer.startReplaceableGroup(-680439240);
                    NovaHelpers.renderTitledPanel(it.getSummary(), null, ((LauncherPalette) $composer.consume(textStyleKey)).textMuted, TorrentParser.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(-680439241);
                    $composer.endGroup(false);
                }
                // PlayMode.Play gets the player hint; every other mode gets the hint about
                // choosing a file and a save folder.
                String retryMessageBody = (PlayMode) playState.getValue() == PlayMode.Play ? "Один видеофайл откроется в плеере; для нескольких появится выбор. Предзагрузка потока продолжится в плеере." : "Для нескольких видео появится выбор файла, затем — папки сохранения. Скачивается только выбранный видеофайл.";
                NovaHelpers.renderTitledPanel(retryMessageBody, null, ((LauncherPalette) $composer.consume(textStyleKey)).textMuted, TorrentParser.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                // No inputs are compared before this lookup, so the cancel action is built on
                // first composition only and reused afterwards. Remembered slots are read by
                // position, so the order of these lookups must not change.
                Object cancelCallback = $composer.rememberedValue();
                if (cancelCallback == empty) {
                    // The trailing 1 selects the cancel behaviour of OpenCancelAction; the
                    // choose-another button builds the same class with 2.
                    OpenCancelAction dismiss = new OpenCancelAction(lifecycleCallbacks, retryAction, cancelAction, pendingStatus, progressState, 1);
                    $composer.updateRememberedValue(dismiss);
                    cancelCallback = dismiss;
                }
                ActionButton.render("Отмена", (ClickAction) ((FunctionReference) cancelCallback), Sizing.weight(modifier, 1.0f), $composer, 438, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-679929321);
                NovaHelpers.renderTitledPanel((String) errorMessage.getValue(), null, ((LauncherPalette) $composer.consume(textStyleKey)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                // The checks are joined with | rather than ||, so every changed or changedInstance
                // call runs and records its input. A change in any of the five inputs, or an empty
                // slot, rebuilds the retry runner.
                boolean invalid = $composer.changed(this.navigator) | $composer.changed(this.context) | $composer.changedInstance(this.onCancelCallback) | $composer.changedInstance(this.onRetryCallback) | $composer.changed(taskInfo);
                Object retryCallback = $composer.rememberedValue();
                if (invalid || retryCallback == empty) {
                    // The runner receives the same holders this composable reads. It also receives
                    // the selection, download, chooser, session and result state, which this UI
                    // never reads directly.
                    Object retry = new ScopedTaskRunner(this.navigator, this.onRetryCallback, this.onCancelCallback, taskState, playState, cancelAction, errorMessage, retryAction, this.selectionState, this.downloadState, this.chooserState, pendingStatus, progressState, retryMessage, this.sessionState, this.resultState, lifecycleCallbacks, taskInfo, this.context);
                    $composer.updateRememberedValue(retry);
                    retryCallback = retry;
                }
                ActionButton.render("Повторить", (ClickAction) retryCallback, Sizing.weight(modifier, 1.0f), $composer, 390, 0);
                Object choose = $composer.rememberedValue();
                // Like the cancel action, this action is remembered without keys. It occupies the
                // slot after the retry runner, so it depends on the retry lookup always running
                // first.
                if (choose == ComposerKeys.EMPTY) {
                    OpenCancelAction refChoose = new OpenCancelAction(lifecycleCallbacks, retryAction, cancelAction, pendingStatus, progressState, 2);
                    $composer.updateRememberedValue(refChoose);
                    choose = refChoose;
                }
                ActionButton.render("Выбрать другую раздачу", (ClickAction) ((FunctionReference) choose), Sizing.weight(modifier, 1.0f), $composer, 438, 0);
                $composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
