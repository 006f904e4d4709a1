/*
 * Renders a file-list area as a composable body. It first looks for the item whose id equals
 * uiState.selectedId. If one exists, it shows a title bar, a spacer and a surface with that item's
 * content; otherwise it picks a view by the ordinal of uiState.tab. Every remembered callback
 * follows one pattern: read the next slot, rebuild when a key changed or the slot is empty, then
 * store it back. Slots and groups are positional, so the order of rememberedValue calls and the
 * pairing of start and end calls must stay as they are.
 */
package unnamed;

import unnamed.Arrangements;

import unnamed.NodeFactory;

import unnamed.ComposeUiNode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class FileListPanel implements Function2 {
    public final TorrentInfo uiState;
    public final Function1 onBack;
    public final ComposableLambda2 placeholder;
    public final Map itemMap;
    public final ComposableLambda2 emptyContent;
    public final Function1 onRetry;
    public final ComposableLambda2 content;
    public final float fraction;
    public final ValueProvider dragState;
    public final StateHolder selectedFile;
    public final StateHolder fileSelection;

    public FileListPanel(TorrentInfo uiState, Function1 onBack, ComposableLambda2 placeholder, Map itemMap, ComposableLambda2 emptyContent, Function1 onRetry, ComposableLambda2 content, float fraction, ValueProvider dragState, StateHolder selectedFile, StateHolder fileSelection) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.placeholder = placeholder;
        this.itemMap = itemMap;
        this.emptyContent = emptyContent;
        this.onRetry = onRetry;
        this.content = content;
        this.fraction = fraction;
        this.dragState = dragState;
        this.selectedFile = selectedFile;
        this.fileSelection = fileSelection;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        TorrentInfo uiState = this.uiState;
        Iterable items = uiState.items;
        Composer composer = (Composer) obj;
        int flags = (Integer) changedFlags;
        // The body runs only if shouldExecute agrees; when the low two bits of flags equal 2 (e.g.
        // flags 6, since 6 & 3 = 2), it may skip to the group end instead.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ContentTab selectedTab = uiState.tab;
            Iterator iterator = items.iterator();
            Object match;
            // First match wins; with no match or no items, match ends as null and the tab branch
            // runs.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Equality.areEqual(((HomePanelIcon) match).id, uiState.selectedId));
            HomePanelIcon panel = (HomePanelIcon) match;
            Function1 onBack = this.onBack;
            Function1 onRetry = this.onRetry;
            ComposableLambda2 composable = content;
            ColumnSpec columnSpec = ColumnSpec.INSTANCE;
            ComposeEmpty composeEmpty = ComposerDefaults.EMPTY;
            if (panel != null) {
                // Found-item branch: a full-width box node holding the header and the item's
                // content.
                composer.startReplaceableGroup(-832558538);
                Modifier2 companion = Sizing.fillWidth(columnSpec, 1.0F);
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxPolicy(BitmapCanvasFactory.topStart, Alignments.centerAlignment, composer, 0);
                long nodeKey = composer.compositionKey;
                // The 64-bit compositionKey is folded to an int by XOR of its halves, e.g.
                // 0x100000002 gives 1 ^ 2 = 3.
                int hashCode = (int) (nodeKey ^ (nodeKey >>> 32));
                LocalMap currentCompositionLocalMap = composer.getLocalMap();
                Modifier2 materializedModifier = ViewRenderer.resolveModifier(composer, companion);
                ComposeUiNode.companion.getClass();
                NodeFactory set = ComposeUiNode.constructor;
                // A node is created on first insertion and reused on recomposition; the setters
                // after it then apply only values that differ from the stored ones.
                composer.beginNode();
                if (composer.inserting) composer.createNode(set);
                else composer.useNode();
                RuntimeHelpers.updateIfChanged(ComposeUiNode.setMeasurePolicy, composer, measurePolicy);
                RuntimeHelpers.updateIfChanged(ComposeUiNode.setDensity, composer, currentCompositionLocalMap);
                RuntimeHelpers.updateIfChanged(ComposeUiNode.setLayoutDirection, composer, (int) hashCode);
                RuntimeHelpers.registerSideEffect(composer, ComposeUiNode.setViewConfiguration);
                RuntimeHelpers.updateIfChanged(ComposeUiNode.setModifier, composer, materializedModifier);
                String title = panel.name;
                StringBuilder sb = new StringBuilder();
                // The subtitle is the entry count followed by a fixed word, e.g. 3 entries give 3
                // элементов.
                sb.append(panel.entries.size());
                sb.append(" элементов");
                boolean changed = composer.changed(onBack);
                Object rememberedValue = composer.rememberedValue();
                // Rebuilt only when onBack changes, so the header keeps the same action object
                // across recompositions.
                if (changed || rememberedValue == composeEmpty) {
                    rememberedValue = new ShowAllAction(onBack, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                PanelHeader.titleBar(title, sb.toString(), "", "Назад", (ClickAction) rememberedValue, composer, 224640, 0);
                // A spacer with 12 units of padding separates the header from the surface.
                Modifier2 padding = LayoutUtils.padding(columnSpec, 12.0F);
                ServiceLauncher.spacer(padding, composer, 0);
                // The surface fills all width and height; its content lambda is wrapped under a
                // fixed key and receives the item, onRetry and the content composable.
                ArrayUtils.SurfaceLayout(Sizing.fillFraction(new FillElement(1.0F, true), 1.0F), null, StateFactory.composableLambda(-689080222, new SettingsPageContent(panel, onRetry, composable), composer), composer, 3072);
                // Closes the box node, then the found-item group; the ordinal branch below closes
                // its own groups in the same order.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-37736057);
                int ordinal = selectedTab.ordinal();
                // Ordinal 1 shows the breadcrumb column and the file list, 7 the scan checks, 9
                // the map-backed view, and any other tab the emptyContent lambda.
                if (ordinal != 1) {
                    if (ordinal != 7) {
                        if (ordinal != 9) {
                            composer.startReplaceableGroup(-832450246);
                            Integer num = 0;
                            this.emptyContent.invoke(selectedTab, composer, num);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-832454892);
                            Map map = this.itemMap;
                            // changedInstance compares the map by identity, so a new map object
                            // with equal contents still rebuilds the action.
                            boolean mapChanged = composer.changedInstance(map);
                            Object mapAction = composer.rememberedValue();
                            if (mapChanged || mapAction == composeEmpty) {
                                mapAction = new MapClickAction(10, map);
                                composer.updateRememberedValue(mapAction);
                            }
                            // The ordinal-9 view gets uiState, onBack and the remembered map
                            // action.
                            CoroutineRunner.run(uiState, onBack, (ClickAction) mapAction, composer, 8);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-832457854);
                        ScanChecks.checkScan(uiState, onBack, this.placeholder, composer, 8);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-832499418);
                    Modifier2 outerModifier = Sizing.fillWidth(columnSpec, 1.0F);
                    Arrangements verticalArrangement = Alignments.verticalArrangement;
                    // Outer column filling the width; the inner column below reuses the same node
                    // constructor with its own key fold.
                    MeasurePolicy layoutPolicy = ColumnLayout.columnPolicy(verticalArrangement, false);
                    long outerKey = composer.compositionKey;
                    int outerHash = (int) (outerKey ^ (outerKey >>> 32));
                    LocalMap localMap = composer.getLocalMap();
                    Modifier2 outerMaterialized = ViewRenderer.resolveModifier(composer, outerModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory layoutNodeConstructor = ComposeUiNode.constructor;
                    composer.beginNode();
                    if (composer.inserting) composer.createNode(layoutNodeConstructor);
                    else composer.useNode();
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setMeasurePolicy, composer, layoutPolicy);
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setDensity, composer, localMap);
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setLayoutDirection, composer, (int) outerHash);
                    RuntimeHelpers.registerSideEffect(composer, ComposeUiNode.setViewConfiguration);
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setModifier, composer, outerMaterialized);
                    Modifier2 fillWidth = Sizing.fillWidth(columnSpec, 1.0F);
                    float f = this.fraction;
                    boolean fractionChanged = composer.changed(f);
                    ValueProvider valueProvider = this.dragState;
                    // Non-short-circuit OR, so both changed calls run and each consumes its slot
                    // on every composition.
                    boolean scaleChanged = fractionChanged | composer.changed(valueProvider);
                    Object scaleHandler = composer.rememberedValue();
                    if (scaleChanged || scaleHandler == composeEmpty) {
                        scaleHandler = new ScaleStep(f, valueProvider);
                        composer.updateRememberedValue(scaleHandler);
                    }
                    // The remembered ScaleStep is attached as the inner column's draw handler.
                    Modifier2 drawnModifier = ArrayUtils.withDrawHandler(fillWidth, (Function1) scaleHandler);
                    MeasurePolicy innerPolicy = ColumnLayout.columnPolicy(verticalArrangement, false);
                    long innerKey = composer.compositionKey;
                    int innerHash = (int) (innerKey ^ (innerKey >>> 32));
                    LocalMap innerLocalMap = composer.getLocalMap();
                    Modifier2 innerMaterialized = ViewRenderer.resolveModifier(composer, drawnModifier);
                    composer.beginNode();
                    if (composer.inserting) composer.createNode(layoutNodeConstructor);
                    else composer.useNode();
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setMeasurePolicy, composer, innerPolicy);
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setDensity, composer, innerLocalMap);
                    // One helper call here receives the layout-direction setter and the
                    // view-configuration setter that the outer node applied in two separate calls.
                    TextHelper.updateKey(innerHash, composer, ComposeUiNode.setLayoutDirection, composer, ComposeUiNode.setViewConfiguration);
                    RuntimeHelpers.updateIfChanged(ComposeUiNode.setModifier, composer, innerMaterialized);
                    // The breadcrumb path is null while no file is selected.
                    FileInfoValue st = (FileInfoValue) this.selectedFile.getValue();
                    ServiceStarter.renderBreadcrumb(uiState, onRetry, composable, st != null ? st.path : null, composer, 8);
                    // Closes the inner column; the file list that follows is its sibling inside
                    // the outer column.
                    composer.endGroup(true);
                    StateHolder selectedFile = this.selectedFile;
                    FileInfoValue selected = (FileInfoValue) selectedFile.getValue();
                    // The two branches use different group keys, and the empty branch still opens
                    // and closes a group so the slot structure stays balanced.
                    if (selected == null) {
                        composer.startReplaceableGroup(1302096818);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1302096819);
                        Iterable iterable = items;
                        // Recomputed on each composition: keeps, in order, the visible items with
                        // at least one entry. E.g. A visible with 2 entries, B hidden, C visible
                        // with none give [A].
                        ArrayList arrayList = new ArrayList();
                        for (Object element : iterable) {
                            HomePanelIcon it = (HomePanelIcon) element;
                            if (it.visible && !it.entries.isEmpty()) {
                                arrayList.add(element);
                            }
                        }
                        String currentPath = selected.path;
                        // uiState is compared by identity and selected by equality; a change in
                        // either rebuilds the dispatch function.
                        boolean selectionChanged = composer.changedInstance(uiState) | composer.changed(selected);
                        Object dispatchValue = composer.rememberedValue();
                        if (selectionChanged || dispatchValue == composeEmpty) {
                            dispatchValue = new DispatchFunction(uiState, selected, selectedFile);
                            composer.updateRememberedValue(dispatchValue);
                        }
                        Function1 onDispatch = (Function1) dispatchValue;
                        Function1 pathBack = onBack;
                        boolean pathChanged = composer.changed(pathBack);
                        Object pathValue = composer.rememberedValue();
                        if (pathChanged || pathValue == composeEmpty) {
                            // The path and node actions share onBack and selectedFile and differ
                            // only in the trailing 0 or 1; each has its own slot.
                            PathAction pathOnClick = new PathAction(pathBack, selectedFile, 0);
                            composer.updateRememberedValue(pathOnClick);
                            pathValue = pathOnClick;
                        }
                        Function1 onPathClick = (Function1) pathValue;
                        Function1 nodeBack = onBack;
                        boolean nodeChanged = composer.changed(nodeBack);
                        Object nodeValue = composer.rememberedValue();
                        if (nodeChanged || nodeValue == composeEmpty) {
                            PathAction onNodeClick = new PathAction(nodeBack, selectedFile, 1);
                            composer.updateRememberedValue(onNodeClick);
                            nodeValue = onNodeClick;
                        }
                        Function1 parentOnClick = (Function1) nodeValue;
                        Function1 parentBack = onBack;
                        boolean parentChanged = composer.changed(parentBack);
                        Object parentValue = composer.rememberedValue();
                        if (parentChanged || parentValue == composeEmpty) {
                            ParentAction parentAction = new ParentAction(parentBack, selectedFile, 0);
                            composer.updateRememberedValue(parentAction);
                            parentValue = parentAction;
                        }
                        // The stored parent action is cast through FunctionReferenceImpl, so this
                        // slot must hold that type.
                        Function1 onParentClick = (Function1) (FunctionReferenceImpl) parentValue;
                        Object leaveValue = composer.rememberedValue();
                        // No keys: the leave action is built on first composition, and the same
                        // object is reused afterwards.
                        if (leaveValue == composeEmpty) {
                            LeavePanelUpAction leaveUpOnClick = new LeavePanelUpAction(selectedFile, fileSelection);
                            composer.updateRememberedValue(leaveUpOnClick);
                            leaveValue = leaveUpOnClick;
                        }
                        ClickAction clickAction = (ClickAction) leaveValue;
                        // Same inputs as the inner column's handler, checked in the opposite
                        // order; they build a second ScaleStep with trailing argument 1 for the
                        // file list.
                        boolean widthChanged = composer.changed(valueProvider) | composer.changed(f);
                        Object widthHandler = composer.rememberedValue();
                        if (widthChanged || widthHandler == composeEmpty) {
                            widthHandler = new ScaleStep(valueProvider, f, 1);
                            composer.updateRememberedValue(widthHandler);
                        }
                        // The list is fixed at 220 units wide and gets the filtered items, the
                        // current path and the five actions.
                        FileListUi.renderFileList(arrayList, currentPath, onDispatch, onPathClick, parentOnClick, onParentClick, clickAction, ArrayUtils.withDrawHandler(SizeModifiers.width(columnSpec, 220.0F), (Function1) widthHandler), composer, 1572864);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node and the ordinal-1 group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the no-match group opened before the ordinal check.
                composer.endGroup(false);
            }
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
