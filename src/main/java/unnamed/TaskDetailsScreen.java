/*
 * Draws the details view for one release as a composable body that is skipped when the composer
 * reports nothing to redo. Otherwise it draws a sequence of text panels (size, episode info,
 * format and profile parsed from the title, type and source, catalog description, notices) and
 * then three buttons. The parsed labels and the click handlers are cached in remembered slots and
 * rebuilt only when their inputs change. Play and download share the PlayerActionSupplier type and
 * differ by a trailing mode argument, and each receives every state holder the screen was built
 * with.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class TaskDetailsScreen implements Function3 {
    public final TaskInfo task;
    public final CoroutineScope navigator;
    public final Context context;
    public final Function1 playAction;
    public final ClickAction onBack;
    public final StateHolder detailsState;
    public final StateHolder playerState;
    public final StateHolder downloadState;
    public final StateHolder progressState;
    public final IntState scrollState;
    public final StateHolder seriesState;
    public final StateHolder formatState;
    public final StateHolder profileState;
    public final StateHolder errorState;
    public final StateHolder loadingState;
    public final StateHolder offlineState;
    public final StateHolder queueState;
    public final StateHolder selectionState;
    public final StateHolder volumeState;
    public final StateHolder speedState;

    /**
     * Argument order differs from field order: stateHolder through stateHolder14 fill
     * detailsState, then playerState in turn up to speedState, and intState becomes scrollState;
     * swapping two same-typed holders would compile and silently misroute state.
     */
    public TaskDetailsScreen(CoroutineScope screenScope, ClickAction clickAction, Function1 suspendFunc, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13, StateHolder stateHolder14, IntState intState, TaskInfo taskInfo, Context context) {
        this.task = taskInfo;
        this.navigator = screenScope;
        this.context = context;
        this.playAction = suspendFunc;
        this.onBack = clickAction;
        this.detailsState = stateHolder;
        this.playerState = stateHolder2;
        this.downloadState = stateHolder3;
        this.progressState = stateHolder4;
        this.scrollState = intState;
        this.seriesState = stateHolder5;
        this.formatState = stateHolder6;
        this.profileState = stateHolder7;
        this.errorState = stateHolder8;
        this.loadingState = stateHolder9;
        this.offlineState = stateHolder10;
        this.queueState = stateHolder11;
        this.selectionState = stateHolder12;
        this.volumeState = stateHolder13;
        this.speedState = stateHolder14;
    }

    /**
     * The first argument is ignored, the second must be a Composer and the third a boxed int of
     * flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The second argument is false only when the flags masked with 17 equal exactly 16 (for
        // example 16 gives false, while 0 or 17 give true); when shouldExecute returns false the
        // whole body is skipped.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            String str = this.task.title;
            boolean changed = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            ComposeEmpty composeEmpty = ComposerKeys.EMPTY;
            // Format and profile labels are parsed from the release title and remembered per title.
            if (changed || rememberedValue == composeEmpty) {
                List list = VideoLabels.resolutions;
                rememberedValue = LabelParser.parse(str);
                composer.updateRememberedValue(rememberedValue);
            }
            VideoLabels videoLabels = (VideoLabels) rememberedValue;
            TaskInfo taskInfo = this.task;
            // The label reads "Release size:" followed by the task's size text.
            String sizeLine = "Размер раздачи: ".concat(taskInfo.sizeText());
            TextStyleKey textStyleKey = LauncherTheme.shapes;
            // Each panel looks up its colour from LauncherPalette through composer.consume at draw
            // time, so a palette change shows up on recomposition.
            NovaHelpers.renderTitledPanel(sizeLine, null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            StateHolder stateHolder = this.detailsState;
            CatalogVideo catalogVideo = (CatalogVideo) stateHolder.getValue();
            // The series flag is true only when the catalog entry's type equals "series"; with no
            // entry, null is compared and the flag is false.
            SearchScreenKt.releaseDetails(taskInfo, Equality.areEqual(catalogVideo != null ? catalogVideo.type : null, "series"), composer, 8);
            NovaHelpers.renderTitledPanel("Формат: " + videoLabels.format + "\nПрофиль: " + videoLabels.profile, null, ((LauncherPalette) composer.consume(textStyleKey)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
            // The notice says episodes, voice-over, format and profile come from the release title
            // and the file list is not verified.
            NovaHelpers.renderTitledPanel("Серии, озвучка, формат и профиль указаны по названию раздачи. Состав файлов не проверен; сведения могут измениться при обновлении источника.", null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, TorrentParser.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            NovaHelpers.renderTitledPanel(ScanWorker.concat(taskInfo.type, " · ", taskInfo.source), null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            CatalogVideo catalogVideo2 = (CatalogVideo) stateHolder.getValue();
            String str2 = catalogVideo2 != null ? catalogVideo2.description : null;
            if (str2 == null) {
                str2 = "";
            }
            // A null description first becomes "" so that isBlank can map both missing and
            // whitespace-only text to the "Description not found in catalog." placeholder.
            if (StringUtils.isBlank(str2)) {
                str2 = "Описание не найдено в каталоге.";
            }
            NovaHelpers.renderTitledPanel(str2, null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            NovaHelpers.renderTitledPanel("NovaTorr обменивается данными с участниками выбранной раздачи.", null, ((LauncherPalette) composer.consume(textStyleKey)).textMuted, TorrentParser.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            // The non-short-circuit | runs every change check on every pass, so the composer is
            // queried in the same sequence whatever the earlier results are; only navigator,
            // context, playAction, onBack and the task are in this key.
            boolean changed2 = composer.changedInstance(this.navigator) | composer.changedInstance(this.context) | composer.changed(this.playAction) | composer.changed(this.onBack) | composer.changedInstance(taskInfo);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == composeEmpty) {
                // Mode 0 is the handler wired to the play-now button.
                rememberedValue2 = new PlayerActionSupplier(taskInfo, stateHolder, this.navigator, this.playerState, this.downloadState, this.progressState, this.scrollState, this.seriesState, this.formatState, this.profileState, this.errorState, this.loadingState, this.offlineState, this.queueState, this.selectionState, this.playAction, this.onBack, this.context, this.volumeState, this.speedState, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ClickAction clickAction = (ClickAction) rememberedValue2;
            ActionButton.render("Воспроизвести сейчас", clickAction, Sizing.fillWidth(ColumnSpec.DEFAULT, 1.0f), composer, 390, 0);
            boolean changed3 = composer.changedInstance(this.navigator) | composer.changedInstance(this.context) | composer.changed(this.playAction) | composer.changed(this.onBack) | composer.changedInstance(taskInfo);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == composeEmpty) {
                // Same inputs and key as the play handler, but mode 1 feeds the download-to-device
                // button.
                rememberedValue3 = new PlayerActionSupplier(taskInfo, stateHolder, this.navigator, this.playerState, this.downloadState, this.progressState, this.scrollState, this.seriesState, this.formatState, this.profileState, this.errorState, this.loadingState, this.offlineState, this.queueState, this.selectionState, this.playAction, this.onBack, this.context, this.volumeState, this.speedState, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ClickAction clickAction2 = (ClickAction) rememberedValue3;
            ActionButton.render("Скачать на устройство", clickAction2, Sizing.fillWidth(ColumnSpec.DEFAULT, 1.0f), composer, 390, 0);
            // With no change key, the back handler is built once, on the first pass, and kept
            // afterwards.
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == composeEmpty) {
                rememberedValue4 = new CancelAction2(this.seriesState, 15);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The back button passes no sizing modifier, unlike the two full-width buttons above.
            ActionButton.render("Назад", (ClickAction) rememberedValue4, null, composer, 54, 4);
        }
        // Both branches return Unit, because the result is only the side effect of emitting the
        // UI.
        return Unit.INSTANCE;
    }
}
