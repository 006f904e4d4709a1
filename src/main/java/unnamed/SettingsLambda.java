/*
 * Builds one of three settings screens as a three-argument function that a composer calls with a
 * scope, itself and an Integer of change flags. invoke picks a branch by variant, casts the seven
 * untyped slots to the types that branch needs, and emits panels, fields and buttons through the
 * composer. Each branch first asks the composer whether to recompose and otherwise skips to the
 * end of its group. Click and edit handlers live in the composer's remembered slots and are
 * rebuilt only when an input they capture reports a change. Every node and replace group a branch
 * opens is closed again in reverse order, so the group structure stays balanced whichever branch
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content. Variant 0 draws the support card, variant 1 the wallpaper
 * source picker, any other variant the tracker source editor.
 */
public final class SettingsLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the support card, 1 for the wallpaper picker, any other
     * value for the tracker source editor.
     */
    public final int variant;
    /**
     * The seven slots are untyped, and what each holds depends on variant; invoke casts them, so a
     * slot filled with the wrong type fails with a ClassCastException only when that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Wallpaper-picker constructor: it fixes variant to 1 and stores the arguments in slot order,
     * first through seventh, which is the order the variant 1 branch reads them.
     */
    public SettingsLambda(Context context, SharedPreferences sharedPreferences, ClickAction clickAction, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.variant = 1;
        this.first = context;
        this.second = sharedPreferences;
        this.third = clickAction;
        this.fourth = stateHolder;
        this.fifth = stateHolder2;
        this.sixth = stateHolder3;
        this.seventh = stateHolder4;
    }

    /**
     * Draws the branch chosen by variant and returns Unit in every case; obj is the layout or
     * coroutine scope (unused by variant 1), obj2 the composer, obj3 the caller's change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // empty is the sentinel that rememberedValue returns when nothing has been stored yet, so
        // each handler check below compares against it to build the handler on first composition.
        ComposeEmpty empty = ComposerKeys.empty;
        EmptyModifier modifier = EmptyModifier.instance;
        switch (this.variant) {
            case 0: {
                IconSpec iconSpec = (IconSpec) this.first;
                DensityScope densityScope = (DensityScope) this.second;
                LauncherPalette launcherPalette = (LauncherPalette) this.fourth;
                String str = (String) this.fifth;
                Modifier2 modifier2 = (Modifier2) this.sixth;
                ClickAction clickAction = (ClickAction) this.third;
                ButtonStyle buttonStyle = (ButtonStyle) this.seventh;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // If neither bit 2 nor bit 4 of the flags is set, the caller did not say whether
                // the constraints scope changed, so the composer is asked and bit 4 (changed) or
                // bit 2 (unchanged) is added.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(constraintsScope) ? 4 : 2;
                }
                // Drawing is skipped only when the composer agrees, given bit 1 and whether flags
                // masked with 19 equal 18; skipping jumps straight to the group end and emits
                // nothing new.
                if (!composer.shouldRecompose(changedFlags & 1, (changedFlags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Icon size is computed only when an icon exists: take 112 dp if maxWidth is
                    // under 420 dp, else 128 dp, convert to px, round, keep the larger of that and
                    // twice iconSpec.sizePx, then convert back; with density 2, maxWidth 400 and
                    // sizePx 48 this gives max(224, 96) = 224 px, i.e. 112 dp.
                    final DpValue iconSize = iconSpec != null ? new DpValue(densityScope.toDp(Math.max(DateFormatter.roundToInt(densityScope.toPx(DpValue.compare(constraintsScope.maxWidth(), 420.0f) < 0 ? 112.0f : 128.0f)), iconSpec.sizePx * 2))) : null;
                    Modifier2 rowModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    // Outer row places its children 10 dp apart; the row's own width is filled by
                    // rowModifier materialized below.
                    RowMeasurePolicy rowPolicy = RowLayout.rememberRow(new SpacedArrangement(10.0f, new HorizontalAlignment(24)), rowAlignment, composer, 54);
                    long j = composer.compositionKey;
                    // Folds the 64-bit composition key into an int by XOR of its high and low
                    // halves, the same arithmetic as Long.hashCode, so it can be stored on the
                    // node.
                    int i = (int) (j ^ (j >>> 32));
                    LocalMap scope = composer.currentScope();
                    Modifier2 materializedRowModifier = ModifierMaterializer.withModifier(composer, rowModifier);
                    NodeFactory nodeFactory = NodeUpdaters.constructor;
                    composer.startNode();
                    // While inserting, a fresh node is created with the factory; on recomposition
                    // the existing node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters push measure policy, scope, composite key and modifier onto
                    // the current node; the same setters are reused for the two nested columns
                    // below.
                    Function2 setter = NodeUpdaters.setMeasurePolicy;
                    RuntimeHelpers.set(setter, composer, rowPolicy);
                    Function2 setter2 = NodeUpdaters.setScope;
                    RuntimeHelpers.set(setter2, composer, scope);
                    Function2 setter3 = NodeUpdaters.setCompositeKey;
                    RuntimeHelpers.set(setter3, composer, Integer.valueOf(i));
                    Function1 nodeUpdater = NodeUpdaters.updateBlock;
                    RuntimeHelpers.emit(composer, nodeUpdater);
                    Function2 setter4 = NodeUpdaters.setModifier;
                    RuntimeHelpers.set(setter4, composer, materializedRowModifier);
                    Modifier2 columnModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                    HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                    // Inner column for the title stacks its children 8 dp apart and starts a
                    // second node inside the row.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberColumn(new SpacedArrangement(8.0f, new HorizontalAlignment(24)), columnAlignment, composer, 54);
                    long j2 = composer.compositionKey;
                    int i2 = (int) (j2 ^ (j2 >>> 32));
                    LocalMap scope2 = composer.currentScope();
                    Modifier2 materializedColumnModifier = ModifierMaterializer.withModifier(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(setter, composer, columnPolicy);
                    RuntimeHelpers.set(setter2, composer, scope2);
                    // Applies the folded key i2 and runs the update block for the column node,
                    // matching the separate set and emit calls done for the row.
                    TextHelper.updateKey(i2, composer, setter3, composer, nodeUpdater);
                    RuntimeHelpers.set(setter4, composer, materializedColumnModifier);
                    ServiceLauncher.spacer(Sizing.size(modifier, 22.0f), composer, 6);
                    NovaHelpers.renderTitledPanel("Поддержать проект", ModifierExtras.wrapped(modifier), launcherPalette.text, TorrentParser.packInt(17), Color2.emphasis, 0L, new TextAlignment(5), TorrentParser.packInt(22), 0, false, 0, 0, null, composer, 199686, 6, 129488);
                    // Closes the title column, so the description that follows is a direct child
                    // of the row, not of the column.
                    composer.endGroup(true);
                    NovaHelpers.renderTitledPanel("Ваша поддержка помогает развивать проект и дарит автору чашку кофе, чтобы не заснуть за работой. Спасибо!", Sizing.fillMaxWidth(modifier, 1.0f), launcherPalette.textMuted, TorrentParser.packInt(12), null, 0L, new TextAlignment(5), TorrentParser.packInt(17), 0, false, 0, 0, null, composer, 3126, 6, 129520);
                    Modifier2 buttonColumnModifier = Sizing.fillMaxWidth(modifier, 1.0f);
                    // Button column spaces its children 12 dp apart and becomes the third node,
                    // holding the button and the optional icon.
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.rememberColumn(new SpacedArrangement(12.0f, new HorizontalAlignment(24)), columnAlignment, composer, 54);
                    long j3 = composer.compositionKey;
                    int i3 = (int) (j3 ^ (j3 >>> 32));
                    LocalMap scope3 = composer.currentScope();
                    Modifier2 materializedButtonColumnModifier = ModifierMaterializer.withModifier(composer, buttonColumnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(setter, composer, columnPolicy2);
                    RuntimeHelpers.set(setter2, composer, scope3);
                    TextHelper.updateKey(i3, composer, setter3, composer, nodeUpdater);
                    RuntimeHelpers.set(setter4, composer, materializedButtonColumnModifier);
                    // The button is enabled only when the link string in fifth is non-null.
                    boolean z = str != null;
                    // Minimum button height follows the computed icon size, or 56 dp when there is
                    // no icon, so the button lines up with the icon next to it.
                    Modifier2 buttonModifier = Sizing.heightIn(ModifierExtras.wrapped(modifier2), iconSize != null ? iconSize.value : 56.0f, 0.0f, 2);
                    // The click handler captures str and clickAction, so it is rebuilt when either
                    // changes; otherwise the remembered instance is reused and the button sees a
                    // stable callback.
                    boolean clickChanged = composer.changed(str) | composer.changed(clickAction);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new TaskLambda(12, str, clickAction);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button body is a remembered composable lambda that draws the label from
                    // str in the launcher palette's colours.
                    Buttons.button((ClickAction) onClick, buttonModifier, z, null, null, 0L, 0L, 1.0f, false, buttonStyle, null, ComposeSupport.composableLambda(1194947257, new ComposeLambda2(1, str, launcherPalette), composer), composer, 12582912, 48, 1400);
                    // iconSize is non-null exactly when iconSpec is, so the icon is drawn under
                    // the same condition; each branch opens a group with its own key so the
                    // composer can tell them apart.
                    if (iconSpec != null && iconSize != null) {
                        composer.startReplaceGroup(-693024518);
                        ServiceLauncher.icon(iconSpec, iconSize.value, composer, 0);
                    } else {
                        composer.startReplaceGroup(-13774146);
                    }
                    // Closes the replace group, then the button column node, then the row node, in
                    // the reverse of the order they were opened.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    break;
                }
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Integer) obj3).intValue();
                Context context = (Context) this.first;
                SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                ClickAction clickAction2 = (ClickAction) this.third;
                StateHolder stateHolder = (StateHolder) this.fourth;
                StateHolder stateHolder2 = (StateHolder) this.fifth;
                StateHolder stateHolder3 = (StateHolder) this.sixth;
                StateHolder stateHolder4 = (StateHolder) this.seventh;
                // This branch takes no scope argument, so it adds no scope bits and tests the
                // flags with mask 17 against 16 instead of 19 against 18.
                if (composer2.shouldRecompose(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    FolderSelection folderSelection = (FolderSelection) stateHolder.getValue();
                    // Picks the summary line: no selection gives the prompt text; kind "files"
                    // with one URI gives the single static image text; kind "files" with n URIs
                    // gives the count text, e.g. 3 URIs produce the prefix followed by 3; any
                    // other kind shows the folder name.
                    String str2 = folderSelection != null ? Equality.areEqual(folderSelection.kind, "files") ? folderSelection.uris.size() == 1 ? "Один файл: статичные обои" : StringHelpers.withNumber(folderSelection.uris.size(), "Выбрано изображений: ") : StringUtil.concat("Папка: ", folderSelection.name) : "Папка или несколько выбранных изображений";
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    // Text colours come from the palette read through LauncherTheme.shapes,
                    // consumed again before each panel rather than cached.
                    NovaHelpers.renderTitledPanel(str2, null, ((LauncherPalette) composer2.consume(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    // While the boolean in fifth is true, only a saving message is shown; the pick
                    // and apply buttons are left out, and the Done button below is hidden too.
                    if (((Boolean) stateHolder2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-1241169439);
                        NovaHelpers.renderTitledPanel("Сохраняю обои…", null, ((LauncherPalette) composer2.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(178536323);
                        // The pick handler is checked only against the empty sentinel, so it is
                        // built once, capturing the stateHolder3 of that first composition, and is
                        // never rebuilt afterwards.
                        Object onPick = composer2.rememberedValue();
                        if (onPick == empty) {
                            onPick = new ClickAction2(stateHolder3, 7);
                            composer2.updateRememberedValue(onPick);
                        }
                        ActionButton.render("Выбрать папку или изображения", (ClickAction) onPick, Sizing.fillMaxWidth(modifier, 1.0f), composer2, 438, 0);
                        // The apply button appears only once a selection exists; its handler
                        // captures context and preferences and is rebuilt when either instance
                        // changes.
                        if (((FolderSelection) stateHolder.getValue()) != null) {
                            composer2.startReplaceGroup(-1241162804);
                            boolean applyChanged = composer2.changedInstance(context) | composer2.changedInstance(sharedPreferences);
                            Object onApply = composer2.rememberedValue();
                            if (applyChanged || onApply == empty) {
                                onApply = new TaskLambda(19, context, sharedPreferences);
                                composer2.updateRememberedValue(onApply);
                            }
                            ActionButton.render("Показать локальные обои / сменить сейчас", (ClickAction) onApply, Sizing.fillMaxWidth(modifier, 1.0f), composer2, 390, 0);
                        } else {
                            composer2.startReplaceGroup(174982204);
                        }
                        // Closes the apply-button group opened by either branch above; the outer
                        // group from the picker branch is closed after the placeholder.
                        composer2.endGroup(false);
                        BoundsUtils.placeholder(0, composer2);
                        composer2.endGroup(false);
                    }
                    NovaHelpers.renderTitledPanel("Папка — все изображения непосредственно в ней, без вложенных папок. Несколько файлов — смена выбранных изображений по кругу. Один файл — неподвижный фон.", null, ((LauncherPalette) composer2.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    NovaHelpers.renderTitledPanel("Смена работает, пока открыт лаунчер. Выбор сохраняется после перезагрузки. При отключении накопителя остаются последние обои. Локальные и онлайн-обои включаются поочерёдно.", null, ((LauncherPalette) composer2.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    // The status text in seventh is shown only when it is non-blank; the empty
                    // branch still opens and closes a group to keep the structure balanced.
                    if (!StringUtils.isBlank((String) stateHolder4.getValue())) {
                        composer2.startReplaceGroup(-1241138186);
                        NovaHelpers.renderTitledPanel((String) stateHolder4.getValue(), null, ((LauncherPalette) composer2.consume(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                    } else {
                        composer2.startReplaceGroup(174982204);
                    }
                    composer2.endGroup(false);
                    if (!((Boolean) stateHolder2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-1241136028);
                        // The Done callback is passed straight through rather than remembered, and
                        // the button is shown only while no save is in progress.
                        ActionButton.render("Готово", clickAction2, null, composer2, 6, 4);
                        composer2.endGroup(false);
                        break;
                    } else {
                        composer2.startReplaceGroup(174982204);
                        composer2.endGroup(false);
                        break;
                    }
                } else {
                    // Skipping leaves all previously emitted content as it was.
                    composer2.skipToGroupEnd();
                    break;
                }
            }
            default: {
                // Editor slots: first the source being edited, second the editor state, third the
                // status message, fourth the result launcher, fifth the context, sixth the store,
                // seventh the list of stored sources.
                TrackerSource trackerSource = (TrackerSource) this.first;
                // The section is read before the recompose check and used both for the section
                // field and to decide whether the whole-tracker button appears.
                String str3 = trackerSource.section;
                StateHolder stateHolder5 = (StateHolder) this.second;
                ResultLauncher resultLauncher = (ResultLauncher) this.fourth;
                Context context2 = (Context) this.fifth;
                TrackerStore trackerStore = (TrackerStore) this.sixth;
                StateHolder stateHolder6 = (StateHolder) this.third;
                StateHolder stateHolder7 = (StateHolder) this.seventh;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Integer) obj3).intValue();
                // Same scope-change probing as the support card: if bits 2 and 4 are both clear,
                // the composer decides whether bit 4 or bit 2 is added for composeScope.
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer3.changed(composeScope) ? 4 : 2;
                }
                if (!composer3.shouldRecompose(changedFlags3 & 1, (changedFlags3 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    String str4 = trackerSource.name;
                    // Each text-field handler captures the source and the editor state and is
                    // rebuilt when either changes; the four fields differ only in the trailing
                    // integer passed to TrackerFieldAction.
                    boolean titleChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onTitleChange = composer3.rememberedValue();
                    if (titleChanged || onTitleChange == empty) {
                        onTitleChange = new TrackerFieldAction(trackerSource, stateHolder5, 3);
                        composer3.updateRememberedValue(onTitleChange);
                    }
                    NovaUiHelpers.SearchField(str4, (Function1) onTitleChange, "Название", Sizing.fillMaxWidth(modifier, 1.0f), false, false, composer3, 3456, 48);
                    String str5 = trackerSource.url;
                    boolean urlChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onUrlChange = composer3.rememberedValue();
                    if (urlChanged || onUrlChange == empty) {
                        onUrlChange = new TrackerFieldAction(trackerSource, stateHolder5, 0);
                        composer3.updateRememberedValue(onUrlChange);
                    }
                    NovaUiHelpers.SearchField(str5, (Function1) onUrlChange, "HTTPS-адрес трекера", Sizing.fillMaxWidth(modifier, 1.0f), false, false, composer3, 3456, 48);
                    // The login task also captures composeScope, launcher and context, so it is
                    // rebuilt when the flags mark the scope as changed (bits masked with 14 equal
                    // 4) or when the launcher or context instance changes.
                    boolean loginChanged = composer3.changed(trackerSource) | ((changedFlags3 & 14) == 4) | composer3.changedInstance(resultLauncher) | composer3.changedInstance(context2);
                    Object onLogin = composer3.rememberedValue();
                    if (loginChanged || onLogin == empty) {
                        onLogin = new CoroutineTask(trackerSource, composeScope, stateHolder6, resultLauncher, context2);
                        composer3.updateRememberedValue(onLogin);
                    }
                    ActionButton.render("Войти на сайт / выбрать раздел", (ClickAction) onLogin, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 390, 0);
                    boolean sectionChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onSectionChange = composer3.rememberedValue();
                    if (sectionChanged || onSectionChange == empty) {
                        onSectionChange = new TrackerFieldAction(trackerSource, stateHolder5, 1);
                        composer3.updateRememberedValue(onSectionChange);
                    }
                    NovaUiHelpers.SearchField(str3, (Function1) onSectionChange, "Адрес раздела (пусто — весь трекер)", Sizing.fillMaxWidth(modifier, 1.0f), false, false, composer3, 3456, 48);
                    // The whole-tracker button is offered only when a section is set, since the
                    // field label says an empty section already means the whole tracker.
                    if (!StringUtils.isBlank(str3)) {
                        composer3.startReplaceGroup(-1058190087);
                        boolean wholeTrackerChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                        Object onWholeTracker = composer3.rememberedValue();
                        if (wholeTrackerChanged || onWholeTracker == empty) {
                            onWholeTracker = new TrackerToggleAction(trackerSource, stateHolder5, 0);
                            composer3.updateRememberedValue(onWholeTracker);
                        }
                        ActionButton.render("Искать по всему трекеру", (ClickAction) onWholeTracker, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 390, 0);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1552550063);
                        composer3.endGroup(false);
                    }
                    String str6 = trackerSource.parser;
                    String handlerLabel;
                    // The handler label calls equals on parser, so parser must be non-null; two
                    // known keys get fixed labels and any other value falls back to the template
                    // label.
                    if (str6.equals("phpbb")) {
                        handlerLabel = "phpBB / RuTracker / NNM";
                    } else {
                        handlerLabel = str6.equals("rutor") ? "Rutor" : "HTML по шаблону";
                    }
                    boolean handlerChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onHandler = composer3.rememberedValue();
                    if (handlerChanged || onHandler == empty) {
                        // The handler button uses toggle mode 1 on the same source and state, so
                        // pressing it goes through TrackerToggleAction, as the whole-tracker
                        // button (mode 0) and the search toggle (mode 2) do.
                        onHandler = new TrackerToggleAction(trackerSource, stateHolder5, 1);
                        composer3.updateRememberedValue(onHandler);
                    }
                    ActionButton.render("Обработчик: ".concat(handlerLabel), (ClickAction) onHandler, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 384, 0);
                    String str7 = trackerSource.template;
                    boolean templateChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onTemplateChange = composer3.rememberedValue();
                    if (templateChanged || onTemplateChange == empty) {
                        onTemplateChange = new TrackerFieldAction(trackerSource, stateHolder5, 2);
                        composer3.updateRememberedValue(onTemplateChange);
                    }
                    NovaUiHelpers.SearchField(str7, (Function1) onTemplateChange, "Шаблон поиска (необязательно)", Sizing.fillMaxWidth(modifier, 1.0f), false, false, composer3, 3456, 48);
                    TextStyleKey textStyleKey2 = LauncherTheme.shapes;
                    NovaHelpers.renderTitledPanel("Для phpBB и Rutor адрес поиска строится автоматически. Для других HTML-сайтов: HTTPS-шаблон с {query}, при необходимости {section}, {page}, {offset}. JS-поиск и нестандартные формы могут требовать отдельного обработчика.", null, ((LauncherPalette) composer3.consume(textStyleKey2)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer3, 6, 0, 130554);
                    // The enabled flag chooses between the two participation labels shown on the
                    // toggle button.
                    String str8 = trackerSource.enabled ? "✓ Участвует в поиске" : "Не участвует в поиске";
                    boolean searchToggleChanged = composer3.changed(stateHolder5) | composer3.changed(trackerSource);
                    Object onSearchToggle = composer3.rememberedValue();
                    if (searchToggleChanged || onSearchToggle == empty) {
                        onSearchToggle = new TrackerToggleAction(trackerSource, stateHolder5, 2);
                        composer3.updateRememberedValue(onSearchToggle);
                    }
                    ActionButton.render(str8, (ClickAction) onSearchToggle, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 384, 0);
                    // The message in the status holder, which the login task also captures, is
                    // shown only when non-blank.
                    if (!StringUtils.isBlank((String) stateHolder6.getValue())) {
                        composer3.startReplaceGroup(-1058156665);
                        NovaHelpers.renderTitledPanel((String) stateHolder6.getValue(), null, ((LauncherPalette) composer3.consume(textStyleKey2)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(1552550063);
                        composer3.endGroup(false);
                    }
                    boolean saveChanged = composer3.changedInstance(trackerStore) | composer3.changed(trackerSource) | composer3.changed(stateHolder5);
                    Object onSave = composer3.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new ToggleAction(10, stateHolder7, stateHolder5, stateHolder6, trackerStore, trackerSource);
                        composer3.updateRememberedValue(onSave);
                    }
                    ActionButton.render("Сохранить", (ClickAction) onSave, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 390, 0);
                    List list = (List) stateHolder7.getValue();
                    // The delete button is shown only for a source that is already stored.
                    boolean stored = false;
                    // The scan compares ids with equals and stops at the first match; an empty
                    // list skips it and leaves stored false.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((TrackerSource) it.next()).id.equals(trackerSource.id)) {
                                stored = true;
                                break;
                            }
                        }
                    }
                    if (stored) {
                        composer3.startReplaceGroup(-1058143156);
                        // The delete task captures store, source, stored list and editor state,
                        // and is rebuilt when store, source or editor state changes.
                        boolean deleteChanged = composer3.changedInstance(trackerStore) | composer3.changed(trackerSource) | composer3.changed(stateHolder5);
                        Object onDelete = composer3.rememberedValue();
                        if (deleteChanged || onDelete == empty) {
                            onDelete = new CoroutineTask(trackerStore, trackerSource, stateHolder7, stateHolder5, 12);
                            composer3.updateRememberedValue(onDelete);
                        }
                        ActionButton.render("Удалить этот источник", (ClickAction) onDelete, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 390, 0);
                    } else {
                        composer3.startReplaceGroup(1552550063);
                    }
                    // Closes whichever replace group the stored check opened, so delete and
                    // non-delete compositions keep the same group depth.
                    composer3.endGroup(false);
                    // Cancel depends only on the editor state, so its handler survives edits to
                    // the source fields.
                    boolean cancelChanged = composer3.changed(stateHolder5);
                    Object onCancel = composer3.rememberedValue();
                    if (cancelChanged || onCancel == empty) {
                        onCancel = new ActionHandler(stateHolder5, 10);
                        composer3.updateRememberedValue(onCancel);
                    }
                    ActionButton.render("Отмена", (ClickAction) onCancel, Sizing.fillMaxWidth(modifier, 1.0f), composer3, 390, 0);
                    break;
                }
            }
        }
        return unit;
    }

    /**
     * General constructor: arguments arrive as first, second, fourth, fifth, sixth, third,
     * seventh, then variant, so a caller must pass the value meant for third as the sixth
     * argument; the editor's status holder, for example, goes there.
     */
    public SettingsLambda(Object first, Object second, Object fourth, Object fifth, Object sixth, Object third, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
    }
}
