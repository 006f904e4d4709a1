/*
 * Renders the folder and image picker screen as a composable lambda. It shows navigation buttons,
 * access buttons when no folder list is loaded, selection actions, status texts and a lazy list of
 * entries. Each call reads the captured state holders, so their current values decide which
 * optional blocks appear. Every click handler is created once and kept in the composer's
 * remembered slots, and is rebuilt only when the inputs it is keyed on change. Each conditional
 * block sits in a replace group, which keeps the slot order aligned between compositions.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FolderPickerContent implements Function3 {
    /**
     * Back action; a change to it rebuilds both the system back handler and the on-screen back
     * button.
     */
    public final ClickAction onBack;
    public final ItemCallback onFolderSelected;
    /**
     * Source handed to the lazy list that displays the entries.
     */
    public final FlowSource itemLoader;
    /**
     * List whose first element supplies the title and the folder item for the use-whole-folder
     * button; when it is empty, the access buttons and the default title appear.
     */
    public final StateHolder folderItems;
    public final StateHolder currentFolder;
    public final Context context;
    public final ResultLauncher pickerLauncher;
    /**
     * Message text shared with several actions; it is shown under the buttons whenever it is not
     * blank.
     */
    public final StateHolder titleState;
    public final NavigationState navigator;
    public final ResultLauncher accessFolderLauncher;
    public final ResultLauncher systemPickerLauncher;
    public final StateHolder isLoading;
    /**
     * Entries of the open folder; they are scanned for non-folder items and passed to the list's
     * item content.
     */
    public final StateHolder selectedImages;
    /**
     * Map of selected entries; its size labels the apply button.
     */
    public final StateHolder selection;
    public final ApplyCallback onApply;

    public FolderPickerContent(ClickAction onBack, ItemCallback onFolderSelected, FlowSource itemLoader, StateHolder folderItems, StateHolder currentFolder, Context context, ResultLauncher pickerLauncher, StateHolder titleState, NavigationState navigator, ResultLauncher accessFolderLauncher, ResultLauncher systemPickerLauncher, StateHolder isLoading, StateHolder selectedImages, StateHolder selection, ApplyCallback onApply) {
        this.onBack = onBack;
        this.onFolderSelected = onFolderSelected;
        this.itemLoader = itemLoader;
        this.folderItems = folderItems;
        this.currentFolder = currentFolder;
        this.context = context;
        this.pickerLauncher = pickerLauncher;
        this.titleState = titleState;
        this.navigator = navigator;
        this.accessFolderLauncher = accessFolderLauncher;
        this.systemPickerLauncher = systemPickerLauncher;
        this.isLoading = isLoading;
        this.selectedImages = selectedImages;
        this.selection = selection;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        ComposeScope scope = (ComposeScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) flagsObject).intValue();
        // Throws NullPointerException if the scope is null.
        scope.getClass();
        // The two arguments come from bit 0 and from bits 0 and 4 together: flags 16 passes 0 and
        // false, and flags 17 passes 1 and true. When shouldRender refuses, the whole group is
        // skipped.
        if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            ClickAction backAction = this.onBack;
            boolean backChanged = composer.changed(backAction);
            StateHolder folders = this.folderItems;
            StateHolder folder = this.currentFolder;
            // Remembered slots are read in call order, so this first read pairs with the back
            // handler's slot; the empty sentinel means nothing is stored yet.
            Object backHandler = composer.rememberedValue();
            ComposeEmpty empty = ComposerKeys.empty;
            if (backChanged || backHandler == empty) {
                backHandler = new BackPressAction(backAction, folders, folder, 0);
                composer.updateRememberedValue(backHandler);
            }
            // Registers the remembered action as the back-press handler, so system back works on
            // the same onBack, folder list and current folder state.
            ScanChecks.backHandler(false, (ClickAction) backHandler, composer, 0, 1);
            Item item = (Item) CollectionUtils.firstOrNull((List) folders.getValue());
            // The title falls back to "Available folders and images" when the folder list is empty
            // or its first item has no title.
            String title = (item == null || (title = item.title) == null) ? "Доступные папки и изображения" : title;
            TextBlock.show(title, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            ColumnSpec columnSpec = ColumnSpec.instance;
            Modifier2 fullWidth = Sizing.fillWidth(columnSpec, 1.0f);
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, new HorizontalAlignment(24));
            HorizontalAlign alignment = Alignments.start;
            MeasurePolicy policy = ColumnMeasure.policy(arrangement, alignment, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR of its two halves; 0x1_00000002 gives 1
            // ^ 2 = 3.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            ContentRef locals = composer.currentLocals();
            Modifier2 modifier = ViewRenderer.materialize(composer, fullWidth);
            ComposeLayouts.defaultLayout.getClass();
            ComposeNodeFactory nodeFactory = NodeUpdaters.factory;
            // Emit the column node holding the navigation buttons
            composer.startNode();
            // A node is created on first insertion and reused afterwards; the updaters that follow
            // push the measure policy, locals, hash and modifier into it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }
            RuntimeHelpers.set(NodeUpdaters.setPolicy, composer, policy);
            RuntimeHelpers.set(NodeUpdaters.setLocals, composer, locals);
            RuntimeHelpers.set(NodeUpdaters.setHash, composer, Integer.valueOf(hash));
            RuntimeHelpers.apply(composer, NodeUpdaters.applyHash);
            RuntimeHelpers.set(NodeUpdaters.setModifier, composer, modifier);
            boolean backClickChanged = composer.changed(backAction);
            Object backClick = composer.rememberedValue();
            if (backClickChanged || backClick == empty) {
                backClick = new BackClickAction(backAction, folders, folder, 3);
                composer.updateRememberedValue(backClick);
            }
            Modifier2 backModifier = HashUtils.itemModifier(columnSpec);
            ValueHolder folderValues = folders;
            ActionButton.show("Назад", (ClickAction) backClick, backModifier, composer, 6, 0);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            ResultLauncher pickerLauncher = this.pickerLauncher;
            // The device-images action is rebuilt only when the context or picker launcher
            // instance changes; the other holders it captures do not trigger a rebuild.
            boolean pickerChanged = contextChanged | composer.changedInstance(pickerLauncher);
            StateHolder message = this.titleState;
            Object openDevice = composer.rememberedValue();
            if (pickerChanged || openDevice == empty) {
                openDevice = new DeviceImagesAction(context, pickerLauncher, message, folder, folderValues, this.navigator, 1);
                composer.updateRememberedValue(openDevice);
            }
            ActionButton.show("Изображения устройства", (ClickAction) openDevice, HashUtils.itemModifier(columnSpec), composer, 6, 0);
            // Closes the first column, so everything below is emitted outside it.
            composer.endGroup(true);
            FlowSource flowSource = this.itemLoader;
            StateHolder entries = this.selectedImages;
            // Only when folderItems is empty does the screen offer the two access routes: a
            // folder-access launcher and the system file picker, both reporting through the shared
            // message holder.
            if (((List) folderValues.getValue()).isEmpty()) {
                composer.startReplaceGroup(2022319246);
                Modifier2 accessWidth = Sizing.fillWidth(columnSpec, 1.0f);
                MeasurePolicy accessPolicy = ColumnMeasure.policy(new SpacedArrangement(8.0f, new HorizontalAlignment(24)), alignment, composer, 6);
                long accessKeyHash = composer.compoundKeyHash;
                int accessHash = (int) (accessKeyHash ^ (accessKeyHash >>> 32));
                ContentRef accessLocals = composer.currentLocals();
                Modifier2 accessModifier = ViewRenderer.materialize(composer, accessWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                RuntimeHelpers.set(NodeUpdaters.setPolicy, composer, accessPolicy);
                RuntimeHelpers.set(NodeUpdaters.setLocals, composer, accessLocals);
                TextHelper.updateHash(accessHash, composer, NodeUpdaters.setHash, composer, NodeUpdaters.applyHash);
                RuntimeHelpers.set(NodeUpdaters.setModifier, composer, accessModifier);
                ResultLauncher accessLauncher = this.accessFolderLauncher;
                boolean accessChanged = composer.changedInstance(accessLauncher);
                Object openAccess = composer.rememberedValue();
                if (accessChanged || openAccess == empty) {
                    openAccess = new LaunchPickerAction(accessLauncher, message, 2);
                    composer.updateRememberedValue(openAccess);
                }
                ActionButton.show("Доступ к папке", (ClickAction) openAccess, HashUtils.itemModifier(columnSpec), composer, 6, 0);
                ResultLauncher systemLauncher = this.systemPickerLauncher;
                boolean systemChanged = composer.changedInstance(systemLauncher);
                Object openSystem = composer.rememberedValue();
                if (systemChanged || openSystem == empty) {
                    openSystem = new LaunchPickerAction(systemLauncher, message, 3);
                    composer.updateRememberedValue(openSystem);
                }
                ActionButton.show("Системный выбор файлов", (ClickAction) openSystem, HashUtils.itemModifier(columnSpec), composer, 6, 0);
                composer.endGroup(true);
                long hintColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted;
                // The hint says that without the system dialog only images Android has found are
                // listed, and that with partial photo access the folders hold only those photos.
                TextBlock.show("Без системного окна доступны изображения, найденные Android. Если разрешены только отдельные фотографии, папки содержат только их.", null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            } else {
                // This empty replace group keeps the group structure balanced when the block is
                // hidden; the same key 2012040111 serves every hidden block below.
                composer.startReplaceGroup(2012040111);
            }
            composer.endGroup(false);
            Item currentItem = (Item) CollectionUtils.firstOrNull((List) folderValues.getValue());
            ItemCallback onFolderSelected = this.onFolderSelected;
            StateHolder isLoading = this.isLoading;
            // The folder can be used as a whole only when it lists at least one non-folder entry
            boolean hasFiles = false;
            // Requires a current item and no load in progress, then stops at the first entry whose
            // isFolder() is false.
            if (currentItem != null && !((Boolean) isLoading.getValue()).booleanValue()) {
                List list = (List) entries.getValue();
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!((Item) iterator.next()).isFolder()) {
                            hasFiles = true;
                            break;
                        }
                    }
                }
            }
            if (!hasFiles) {
                composer.startReplaceGroup(2012040111);
            } else {
                composer.startReplaceGroup(-627479249);
                // Rebuilt when either the callback or the current folder item changes, since the
                // action captures both.
                boolean folderChanged = composer.changed(onFolderSelected) | composer.changed(currentItem);
                Object useFolder = composer.rememberedValue();
                if (folderChanged || useFolder == empty) {
                    useFolder = new IndexedAction(18, onFolderSelected, currentItem);
                    composer.updateRememberedValue(useFolder);
                }
                // The "Use this whole folder" button is bound to the remembered action built from
                // onFolderSelected and the current item.
                ActionButton.show("Использовать всю эту папку", (ClickAction) useFolder, Sizing.fillWidth(columnSpec, 1.0f), composer, 390, 0);
            }
            composer.endGroup(false);
            StateHolder selection = this.selection;
            // The apply button appears only when the selection is not empty.
            if (((LinkedHashMap) selection.getValue()).isEmpty()) {
                composer.startReplaceGroup(2012040111);
            } else {
                composer.startReplaceGroup(-627475119);
                // The label reads "Apply selected (N)"; with three selected entries it becomes
                // "Применить выбранные (3)".
                String applyLabel = LayoutUtils.concat("Применить выбранные (", ((LinkedHashMap) selection.getValue()).size(), ")");
                // Only the callback is a key here; the selection holder itself is captured, so a
                // changed selection size updates the label but does not rebuild the action.
                boolean callbackChanged = composer.changed(onFolderSelected);
                Object applySelected = composer.rememberedValue();
                if (callbackChanged || applySelected == empty) {
                    applySelected = new ApplySelectedAction(onFolderSelected, selection, 1);
                    composer.updateRememberedValue(applySelected);
                }
                ActionButton.show(applyLabel, (ClickAction) applySelected, Sizing.fillWidth(columnSpec, 1.0f), composer, 384, 0);
            }
            composer.endGroup(false);
            // Same non-folder scan as above but without the current-item or loading conditions, so
            // the toggle-all button can appear while loading.
            List entryList = (List) entries.getValue();
            boolean hasSelectableFiles = false;
            if (entryList == null || !entryList.isEmpty()) {
                Iterator iterator = entryList.iterator();
                while (iterator.hasNext()) {
                    if (!((Item) iterator.next()).isFolder()) {
                        hasSelectableFiles = true;
                        break;
                    }
                }
            }
            if (hasSelectableFiles) {
                composer.startReplaceGroup(-627467688);
                Object toggleAll = composer.rememberedValue();
                // Keyed on nothing: the action is created once and keeps the same entries and
                // selection holders for as long as this slot lives.
                if (toggleAll == empty) {
                    toggleAll = new ToggleAllAction(entries, selection, 2);
                    composer.updateRememberedValue(toggleAll);
                }
                ActionButton.show("Выбрать / снять все файлы в списке", (ClickAction) toggleAll, Sizing.fillWidth(columnSpec, 1.0f), composer, 438, 0);
            } else {
                composer.startReplaceGroup(2012040111);
            }
            composer.endGroup(false);
            // Shows the shared message only when it is not blank.
            if (StringUtils.isBlank((String) message.getValue())) {
                composer.startReplaceGroup(2012040111);
            } else {
                composer.startReplaceGroup(-627457565);
                String messageText = (String) message.getValue();
                long messageColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted;
                TextBlock.show(messageText, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            // While loading, "Reading list…" replaces the empty-list notice. Once loading is done,
            // an empty entry list shows a notice asking the user to allow reading or connect
            // storage.
            if (((Boolean) isLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(-627455379);
                TextBlock.show("Читаю список…", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                if (((List) entries.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-627452346);
                    TextBlock.show("Доступных изображений нет. Разрешите чтение или подключите накопитель.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.startReplaceGroup(2012040111);
                }
                composer.endGroup(false);
            }
            // The usage hint says that OK on a folder opens it, OK on an image marks it, and the
            // user then applies the selection.
            TextBlock.show("OK на папке — открыть. OK на изображении — отметить. Затем «Применить выбранные».", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            // The list takes the full width, a fixed height of 230, 8 spacing between items and a
            // 3 inset on every side.
            Modifier2 listModifier = Sizing.height(Sizing.fillWidth(columnSpec, 1.0f), 230.0f);
            SpacedArrangement listArrangement = new SpacedArrangement(8.0f, new HorizontalAlignment(24));
            RoundedInsets roundedInsets = new RoundedInsets(3.0f, 3.0f, 3.0f, 3.0f);
            Object itemContent = composer.rememberedValue();
            // Item content is created once and captures entries, onApply, the current folder,
            // message, folder list and selection holders.
            if (itemContent == empty) {
                ApplyAction applyAction = new ApplyAction(entries, this.onApply, folder, message, folderValues, selection, 4);
                composer.updateRememberedValue(applyAction);
                itemContent = applyAction;
            }
            // The itemLoader source feeds the lazy list, and the remembered item content is passed
            // as its item callback.
            VerticalLayout.lazyList(listModifier, flowSource, roundedInsets, listArrangement, null, null, false, null, (ItemCallback) itemContent, composer, 805331334, 488);
        } else {
            // When no render is needed, skip to the group's end so that remembered slots and nodes
            // stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
