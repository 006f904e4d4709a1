/*
 * Renders one of two dialog bodies, chosen by the kind that the constructor sets. Kind 0 is a
 * download panel for one episode, and kind 1 is a folder browser. The Object fields and several
 * StateHolder fields hold different types in each kind, and invoke casts them back to match. Each
 * body reads its state holders on every call and rebuilds labels, buttons and messages from them.
 * Click handlers are cached in the composer's remembered slot and are recreated only when their
 * tracked inputs change or the slot is still empty. Every startReplaceGroup is paired with an
 * endReplaceGroup, so each branch of a condition occupies its own group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class FolderPickerScreen implements Function3 {
   // 0: download dialog content, 1: folder browser content
   public final int kind;
   /**
    * In kind 0 this is the StateHolder of TorrentDownloadState, and in kind 1 it is the Action1
    * called when a folder is picked.
    */
   public final Object callback;
   /**
    * In kind 0 this is the CoroutineScope given to the start action, and in kind 1 it is the
    * FlowSource passed to the lazy list as its state.
    */
   public final Object model;
   /**
    * In kind 0 this is the Episode whose title heads the panel, and in kind 1 it is the PickerKind
    * that decides whether the pick-this-folder button can appear.
    */
   public final Object source;
   /**
    * In kind 0 this is a Boolean that hides the pick and start buttons and can bring up the retry
    * button; kind 1 only hands it on to the back and list actions.
    */
   public final StateHolder downloading;
   /**
    * In kind 0 this is the Android Context for the start action, and in kind 1 it is the
    * ApplyCallback given to the list content.
    */
   public final Object extra;
   /**
    * In kind 0 this is a Boolean that hides the pick buttons and adds a full-width element, and in
    * kind 1 it is the status String shown below the buttons and given to the access action.
    */
   public final StateHolder finished;
   /**
    * In kind 0 this is the String shown after the folder prefix, and in kind 1 it is the List of
    * entries that the lazy list shows and that is checked for emptiness.
    */
   public final StateHolder folderLabel;
   /**
    * Both kinds hand this launcher to SelectFolderAction.
    */
   public final ResultLauncher launcher;
   /**
    * In kind 0 this is the close button's action, and in kind 1 BackPressAction wraps it for both
    * the system back press and the back button.
    */
   public final ClickAction onClose;
   /**
    * In kind 0 this is the message String shown under the buttons and passed to the actions, and
    * in kind 1 it is the folder stack List whose first entry titles the screen.
    */
   public final StateHolder selectedPath;
   /**
    * In kind 0 this is the chosen folder Uri, which stays null until one is picked, and in kind 1
    * it is a Boolean that is true while the folder is being read.
    */
   public final StateHolder selectedUri;

   /**
    * Takes the layout scope, the composer and an Integer of change flags, renders the body
    * selected by kind, and returns Unit in both cases.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ColumnSpec column = ColumnSpec.DEFAULT;
      EmptyMarker empty = ComposeEmpty.EMPTY;
      Object extra = this.extra;
      ValueProvider selectedUri = this.selectedUri;
      ResultLauncher launcher = this.launcher;
      Object model = this.model;
      Object callback = this.callback;
      Object source = this.source;
      switch (kind) {
         case 0: {
            // These casts restore the kind 0 meanings, so a kind 0 object built with other types
            // fails here with ClassCastException.
            Episode episode = (Episode) source;
            ValueProvider torrentState = (ValueProvider) callback;
            CoroutineScope coroutineScope = (CoroutineScope) model;
            Context context = (Context) extra;
            ComposeScope scope = (ComposeScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Calling getClass makes a null scope throw NullPointerException before anything
            // renders.
            scope.getClass();
            // When neither bit 2 nor bit 4 is set, the composer is asked about the scope and the
            // result is recorded as 4 if it changed and 2 if not.
            if ((flags & 6) == 0) {
               flags |= composer.changed(scope) ? 4 : 2;
            }
            // The mask keeps bits 1, 2 and 16, and the body may be skipped only when they equal
            // 18, meaning 16 with the scope unchanged; for example flags 20 gives 16 and so passes
            // true.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               String name = episode.title;
               TextStyleKey styleKey = LauncherTheme.shapes;
               NovaHelpers.renderTitledPanel(
                  name,
                  null,
                  ((LauncherPalette) composer.consume(styleKey)).text,
                  0L,
                  null,
                  0L,
                  new TextAlignment(5),
                  0L,
                  0,
                  false,
                  3,
                  0,
                  null,
                  composer,
                  0,
                  3072,
                  122362
               );
               // This fixed note under the title uses the muted palette colour.
               NovaHelpers.renderTitledPanel(
                  "Сохраняется только выбранный видеофайл, а не вся раздача. Существующие файлы не заменяются.",
                  null,
                  ((LauncherPalette) composer.consume(styleKey)).textMuted,
                  0L,
                  null,
                  0L,
                  new TextAlignment(5),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  130554
               );
               StateHolder downloading = this.downloading;
               boolean isDownloading = (Boolean) downloading.getValue();
               StateHolder message = this.selectedPath;
               StateHolder finished = this.finished;
               // Folder and start controls appear only while nothing is downloading, nothing has
               // finished and the torrent state is inactive; if any of these holds, the else
               // branch opens an empty group instead.
               if (!isDownloading && !(Boolean) finished.getValue() && !((TorrentDownloadState) torrentState.getValue()).isActive()) {
                  composer.startReplaceGroup(1183165616);
                  // The folder line appears only once a Uri has been chosen, and the else branch
                  // keeps the group structure the same when none has.
                  if ((Uri) selectedUri.getValue() != null) {
                     composer.startReplaceGroup(1183165119);
                     NovaHelpers.renderTitledPanel(
                        StringUtil.concat("Папка: ", (String) this.folderLabel.getValue()),
                        null,
                        ((LauncherPalette) composer.consume(styleKey)).text,
                        0L,
                        null,
                        0L,
                        new TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        130554
                     );
                     composer.endReplaceGroup(false);
                  } else {
                     composer.startReplaceGroup(-1987475971);
                     composer.endReplaceGroup(false);
                  }

                  // The button text depends on whether a folder has already been chosen.
                  String pickLabel = (Uri) selectedUri.getValue() == null
                     ? "Выбрать папку"
                     : "Выбрать другую папку";
                  // Bit 4 under the 0xe mask means the scope was reported as changed, so a new
                  // scope, a new message holder or a new launcher forces a fresh action.
                  boolean pickChanged = composer.changed(message) | (flags & 0xe) == 4 | composer.changedInstance(launcher);
                  Object pickAction = composer.rememberedValue();
                  // The slot holds the empty marker on the first composition, so the action is
                  // created once and then reused until an input changes.
                  if (pickChanged || pickAction == empty) {
                     pickAction = new SelectFolderAction(scope, message, launcher);
                     composer.updateRememberedValue(pickAction);
                  }

                  ActionButton.render(pickLabel, (ClickAction) pickAction, SizeModifiers.fillWidth(column, 1.0F), composer, 384, 0);
                  Uri uri = (Uri) selectedUri.getValue();
                  // The start button exists only when a folder Uri is set; without one, only an
                  // empty group is emitted.
                  if (uri == null) {
                     composer.startReplaceGroup(-1975894372);
                     composer.endReplaceGroup(false);
                  } else {
                     composer.startReplaceGroup(-1975894371);
                     // Every value the start action captures is checked, so the cached action is
                     // rebuilt whenever any of them changes, including the Uri.
                     boolean startChanged = composer.changed(finished) | composer.changed(message) | composer.changedInstance(coroutineScope)
                        | composer.changed(downloading) | composer.changedInstance(context) | composer.changedInstance(episode)
                        | composer.changedInstance(uri);
                     Object startAction = composer.rememberedValue();
                     if (startChanged || startAction == empty) {
                        startAction = new DeferredLaunchAction(coroutineScope, finished, message, context, episode, uri, downloading);
                        composer.updateRememberedValue(startAction);
                     }

                     ActionButton.render("Начать скачивание", (ClickAction) startAction, SizeModifiers.fillWidth(column, 1.0F), composer, 390, 0);
                     composer.endReplaceGroup(false);
                  }
               } else {
                  // This empty group lets the endReplaceGroup after the if-else close either
                  // branch.
                  composer.startReplaceGroup(-1987475971);
               }

               composer.endReplaceGroup(false);
               // A finished download adds a full-width element below the controls.
               if ((Boolean) finished.getValue()) {
                  composer.startReplaceGroup(1183218336);
                  ib2.c(SizeModifiers.fillWidth(column, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
               } else {
                  composer.startReplaceGroup(-1987475971);
               }

               composer.endReplaceGroup(false);
               // A loading indicator is shown whenever the torrent status is anything other than
               // IDLE, including COMPLETED.
               if (((TorrentDownloadState) torrentState.getValue()).status != DownloadState.IDLE) {
                  composer.startReplaceGroup(1183222016);
                  ViewTreeOwnerCompat.showLoading(null, composer, 0);
               } else {
                  composer.startReplaceGroup(-1987475971);
               }

               composer.endReplaceGroup(false);
               // Retry appears when a download was started but the torrent is now neither active
               // nor COMPLETED.
               if ((Boolean) downloading.getValue() && !((TorrentDownloadState) torrentState.getValue()).isActive()
                  && ((TorrentDownloadState) torrentState.getValue()).status != DownloadState.COMPLETED) {
                  composer.startReplaceGroup(-1974702700);
                  boolean retryChanged = composer.changed(downloading) | composer.changed(message);
                  Object retryAction = composer.rememberedValue();
                  if (retryChanged || retryAction == empty) {
                     retryAction = new RetryAction(downloading, message, 10);
                     composer.updateRememberedValue(retryAction);
                  }

                  ActionButton.render("Повторить", (ClickAction) retryAction, SizeModifiers.fillWidth(column, 1.0F), composer, 390, 0);
               } else {
                  composer.startReplaceGroup(-1987475971);
               }

               composer.endReplaceGroup(false);
               // The message line is skipped when the message is blank.
               if (!StringUtils.isBlank((String) message.getValue())) {
                  composer.startReplaceGroup(1183230293);
                  NovaHelpers.renderTitledPanel(
                     (String) message.getValue(),
                     null,
                     ((LauncherPalette) composer.consume(styleKey)).textMuted,
                     0L,
                     null,
                     0L,
                     new TextAlignment(5),
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     0,
                     0,
                     130554
                  );
               } else {
                  composer.startReplaceGroup(-1987475971);
               }

               composer.endReplaceGroup(false);
               // While the torrent is active, the close label tells the user that the download
               // keeps running after the dialog closes.
               String closeLabel = ((TorrentDownloadState) torrentState.getValue()).isActive()
                  ? "Закрыть · скачивание продолжится"
                  : "Закрыть";
               Modifier2 closeModifier = SizeModifiers.fillWidth(column, 1.0F);
               ActionButton.render(closeLabel, this.onClose, closeModifier, composer, 384, 0);
            } else {
               // When the body is not executed, the composer keeps the output it produced last
               // time.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // These casts restore the kind 1 meanings for the folder browser.
            PickerKind pickerKind = (PickerKind) source;
            Action1 onPick = (Action1) callback;
            FlowSource listState = (FlowSource) model;
            ApplyCallback applyCallback = (ApplyCallback) extra;
            ComposeScope scope = (ComposeScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            // This kind checks only bits 1 and 16 and does not ask the composer about the scope;
            // for example flags 16 passes false, while 17 passes true.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               ClickAction onClose = this.onClose;
               boolean closeChanged = composer.changed(onClose);
               Object backPress = composer.rememberedValue();
               StateHolder folderStack = this.selectedPath;
               StateHolder downloading = this.downloading;
               // This cached action is recreated only when onClose changes, even though it also
               // captures the folder stack and the downloading holder.
               if (closeChanged || backPress == empty) {
                  backPress = new BackPressAction(onClose, folderStack, downloading, 1);
                  composer.updateRememberedValue(backPress);
               }

               // System back presses are sent to the same cached BackPressAction, here built with
               // variant 1.
               ScanChecks.handleBack(false, (ClickAction) backPress, composer, 0, 1);
               // An empty stack gives null, so the generic heading is shown instead of a folder
               // name.
               FolderEntry current = (FolderEntry) CollectionUtils.firstOrNull((List) folderStack.getValue());
               String title = current != null ? current.name : "Доступные папки и файлы";
               TextStyleKey styleKey = LauncherTheme.shapes;
               NovaHelpers.renderTitledPanel(
                  title,
                  null,
                  ((LauncherPalette) composer.consume(styleKey)).textMuted,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131066
               );
               // The back and access buttons sit in a row with a gap of 8 between them, aligned to
               // the top.
               MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                  new SpacedArrangement(8.0F, new HorizontalAlignment(24)),
                  Alignments.Top,
                  composer,
                  6
               );
               long keyHash = composer.compositeKeyHash;
               // The 64-bit key hash is folded into an int by XOR of its halves; for example
               // 0x0000000100000002 gives 2 ^ 1 = 3.
               int hash = (int) (keyHash ^ keyHash >>> 32);
               CompositionLocalMap localMap = composer.compositionLocalMap();
               Modifier2 rowModifier = ViewRenderer.resolveModifier(composer, column);
               NodeUpdaters.COMPANION.getClass();
               NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
               composer.startNode();
               // On first insertion a new row node is created, and on recomposition the existing
               // node is reused.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The measure policy, composition locals, key hash and modifier are written into
               // the row node before its children are emitted.
               RuntimeHelpers.set(NodeUpdaters.SET_MEASURE_POLICY, composer, rowPolicy);
               RuntimeHelpers.set(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
               Integer hashValue = hash;
               RuntimeHelpers.set(NodeUpdaters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
               RuntimeHelpers.update(composer, NodeUpdaters.UPDATE_HOOK);
               RuntimeHelpers.set(NodeUpdaters.SET_MODIFIER, composer, rowModifier);
               boolean backChanged = composer.changed(onClose);
               Object backAction = composer.rememberedValue();
               // The on-screen back button uses its own cached BackPressAction with variant 5,
               // separate from the one for the system back press.
               if (backChanged || backAction == empty) {
                  backAction = new BackPressAction(onClose, folderStack, downloading, 5);
                  composer.updateRememberedValue(backAction);
               }

               ActionButton.render("Назад", (ClickAction) backAction, null, composer, 6, 4);
               boolean launcherChanged = composer.changedInstance(launcher);
               Object accessAction = composer.rememberedValue();
               StateHolder status = this.finished;
               // The access action depends only on the launcher instance for rebuilding, and it
               // receives the status holder so that it can report back.
               if (launcherChanged || accessAction == empty) {
                  accessAction = new SelectFolderAction(launcher, status, 5);
                  composer.updateRememberedValue(accessAction);
               }

               ActionButton.render("Доступ к папке", (ClickAction) accessAction, null, composer, 6, 4);
               // This closes the row begun with startNode, so the two buttons above are its only
               // children.
               composer.endReplaceGroup(true);
               // The pick-this-folder button is offered only when choosing folders and the stack
               // is non-empty, that is, inside some folder.
               if (pickerKind == PickerKind.Folder && !((List) folderStack.getValue()).isEmpty()) {
                  composer.startReplaceGroup(2064845384);
                  boolean pickChanged = composer.changed(onPick);
                  Object pickAction = composer.rememberedValue();
                  if (pickChanged || pickAction == empty) {
                     pickAction = new PickFolderAction(onPick, folderStack, 5);
                     composer.updateRememberedValue(pickAction);
                  }

                  ActionButton.render("Выбрать эту папку", (ClickAction) pickAction, SizeModifiers.fillWidth(column, 1.0F), composer, 390, 0);
               } else {
                  composer.startReplaceGroup(-419788883);
               }

               composer.endReplaceGroup(false);
               // The status line appears only when the status text is not blank.
               if (!StringUtils.isBlank((String) status.getValue())) {
                  composer.startReplaceGroup(2064848997);
                  NovaHelpers.renderTitledPanel(
                     (String) status.getValue(),
                     null,
                     ((LauncherPalette) composer.consume(styleKey)).textMuted,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     0,
                     0,
                     131066
                  );
               } else {
                  composer.startReplaceGroup(-419788883);
               }

               composer.endReplaceGroup(false);
               // While the folder is being read, a reading notice replaces the empty-folder hint.
               boolean reading = (Boolean) selectedUri.getValue();
               StateHolder files = this.folderLabel;
               if (reading) {
                  composer.startReplaceGroup(2064851182);
                  NovaHelpers.renderTitledPanel(
                     "Читаю папку…",
                     null,
                     ((LauncherPalette) composer.consume(styleKey)).textMuted,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     composer,
                     6,
                     0,
                     131066
                  );
                  composer.endReplaceGroup(false);
               } else {
                  // An empty entry list shows a hint about granting access to a new drive's
                  // folder.
                  if (((List) files.getValue()).isEmpty()) {
                     composer.startReplaceGroup(2064854197);
                     NovaHelpers.renderTitledPanel(
                        "Нет подходящих файлов. Для нового накопителя один раз разрешите доступ к его папке.",
                        null,
                        ((LauncherPalette) composer.consume(styleKey)).textMuted,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131066
                     );
                  } else {
                     composer.startReplaceGroup(-419788883);
                  }

                  composer.endReplaceGroup(false);
               }

               // The list fills the width at a fixed height of 250, with padding of 3 on every
               // side and the same spacing of 8 as the row.
               Modifier2 listModifier = SizeModifiers.withHeight(SizeModifiers.fillWidth(column, 1.0F), 250.0F);
               SpacedArrangement spacing = new SpacedArrangement(8.0F, new HorizontalAlignment(24));
               PaddingInsets padding = new PaddingInsets(3.0F, 3.0F, 3.0F, 3.0F);
               boolean listChanged = composer.changed(onPick);
               Object listContent = composer.rememberedValue();
               // The list content is rebuilt only when onPick changes; the other holders it
               // captures are read through their state objects.
               if (listChanged || listContent == empty) {
                  FolderListAction folderList = new FolderListAction(9, files, downloading, folderStack, applyCallback, onPick);
                  composer.updateRememberedValue(folderList);
                  listContent = folderList;
               }

               // The cached list content is passed to the lazy column together with the FlowSource
               // as its list state.
               LazyLists.column(
                  listModifier,
                  listState,
                  padding,
                  spacing,
                  null,
                  null,
                  false,
                  null,
                  (Action1) listContent,
                  composer,
                  24966,
                  488
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * This constructor sets up the folder browser (kind 1): source is the PickerKind, callback the
    * pick action, model the list state, extra the ApplyCallback, selectedPath the folder stack,
    * selectedUri the reading flag, folderLabel the entry list and finished the status text.
    */
   public FolderPickerScreen(ClickAction onClose, PickerKind source, Action1 callback, FlowSource model, StateHolder selectedPath, StateHolder downloading, ResultLauncher launcher, StateHolder finished, StateHolder selectedUri, StateHolder folderLabel, ApplyCallback extra) {
      this.kind = 1;
      this.onClose = onClose;
      this.source = source;
      this.callback = callback;
      this.model = model;
      this.selectedPath = selectedPath;
      this.downloading = downloading;
      this.launcher = launcher;
      this.finished = finished;
      this.selectedUri = selectedUri;
      this.folderLabel = folderLabel;
      this.extra = extra;
   }

   /**
    * This constructor sets up the episode download panel (kind 0): callback is the torrent state
    * holder, model the CoroutineScope, extra the Context, selectedPath the message, selectedUri
    * the chosen Uri and folderLabel the folder name text.
    */
   public FolderPickerScreen(Episode source, StateHolder selectedPath, ResultLauncher launcher, StateHolder downloading, ClickAction onClose, StateHolder finished, StateHolder callback, StateHolder selectedUri, StateHolder folderLabel, CoroutineScope model, Context extra) {
      this.kind = 0;
      this.source = source;
      this.selectedPath = selectedPath;
      this.launcher = launcher;
      this.downloading = downloading;
      this.onClose = onClose;
      this.finished = finished;
      this.callback = callback;
      this.selectedUri = selectedUri;
      this.folderLabel = folderLabel;
      this.model = model;
      this.extra = extra;
   }
}
