/*
 * Static helpers gathered in one class: two Compose screens, text-style and span helpers, cursor
 * and outline geometry, TLS name parsing, a view-tree lookup and a stream adapter.
 * SearchSourcesPage keeps a source repository, the selected tracker type, a refresh counter and a
 * dialog flag in remembered slots, and switches between tracker settings, a source list and a
 * per-source editor. MainScreenContent builds a column with a tab row, a hint and a weighted
 * content box, then an optional search dialog. The span setters and convertToPixels branch on a
 * text-unit type read from a packed long, and cachedTextStyle reuses style objects through a
 * caller slot and one static slot.
 */
package unnamed;

import okhttp3.TlsVersion;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class ViewTagsCompat {
    public static final float DefaultSpacing = 24.0f;

    /**
     * Wraps TextIntrinsics, built from the text, style, font resolver, density and two empty
     * lists, in SizeModifiers with maxLines, a fixed 1 and the constraints.
     */
    public static SizeModifiers createTextStyle(String text, f63 style, long constraints, Density density, FontResolver fontResolver, int maxLines, int reserved) {
        return new SizeModifiers(new TextIntrinsics(text, style, EmptyList.INSTANCE, EmptyList.INSTANCE, fontResolver, density), maxLines, 1, constraints);
    }
    public static NeverRetryHandler emptyState() {
        return new NeverRetryHandler(null);
    }

    /**
     * Shows one of three views from remembered state: tracker settings while the boolean flag is
     * set, otherwise the source list while no TrackerType is selected, or an editor for the
     * selected type. The repository, selection, refresh counter and flag are each created on the
     * first composition and reused on every later one.
     */
    public static final void SearchSourcesPage(ClickAction onOpen, Composer composer, int i) {
        composer.startRestartGroup(2089705836);
        // When shouldExecute returns false the whole body is skipped through skipToGroupEnd; its
        // second argument is false only when the low two bits of i equal 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Context context = (Context) composer.readLocal(LocalContextProvider.context);
            // rememberedValue reads the next slot in sequence and returns EMPTY for a slot never
            // filled, so each remember block must run in the same order on every composition;
            // reordering or skipping one would hand a value of the wrong type to the cast that
            // follows.
            Object currentValue = composer.rememberedValue();
            ComposeEmpty empty = ComposerKeys.EMPTY;
            if (currentValue == empty) {
                currentValue = new SourceRepository(context);
                composer.updateRememberedValue(currentValue);
            }
            SourceRepository repository = (SourceRepository) currentValue;
            Object cacheValue2 = composer.rememberedValue();
            if (cacheValue2 == empty) {
                cacheValue2 = ValueEquality.newState(null);
                composer.updateRememberedValue(cacheValue2);
            }
            kt1 state = (kt1) cacheValue2;
            Object cacheValue3 = composer.rememberedValue();
            if (cacheValue3 == empty) {
                cacheValue3 = new IntState(0);
                composer.updateRememberedValue(cacheValue3);
            }
            IntState refreshState = (IntState) cacheValue3;
            Object cacheValue4 = composer.rememberedValue();
            if (cacheValue4 == empty) {
                cacheValue4 = ValueEquality.newState(Boolean.FALSE);
                composer.updateRememberedValue(cacheValue4);
            }
            StateHolder state2 = (StateHolder) cacheValue4;
            // This branch returns early, so it closes its replace group and the restart group
            // itself and registers its own restart call instead of reaching the shared tail at the
            // end.
            if (((Boolean) state2.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1124079073);
                Object cacheValue5 = composer.rememberedValue();
                if (cacheValue5 == empty) {
                    cacheValue5 = new FilterToggleAction(state2, refreshState, 4);
                    composer.updateRememberedValue(cacheValue5);
                }
                ClickAction action = (ClickAction) cacheValue5;
                NovaHelpers.renderTrackerSettings(action, composer, 6);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.onRestart = new ActionRestartCall(onOpen, i, 8);
                }
                return;
            } else {
                composer.startReplaceGroup(-1124769226);
                composer.endGroup(false);
                // The cached list is keyed on the refresh counter: when its value changes, say
                // from 0 to 1, changed returns true and loadSources runs again instead of the
                // stored list being reused.
                boolean currentKey = composer.changed(refreshState.getIntValue());
                Object cacheValue6 = composer.rememberedValue();
                if (currentKey || cacheValue6 == empty) {
                    cacheValue6 = repository.loadSources();
                    composer.updateRememberedValue(cacheValue6);
                }
                List sourceEntries = (List) cacheValue6;
                TrackerType selectedType = (TrackerType) state.getValue();
                // A null selection draws the source list here; a non-null one draws the editor
                // further down. Each case sits in its own replace group so the composer can match
                // slots between compositions.
                if (selectedType == null) {
                    composer.startReplaceGroup(-1837371205);
                    // The states take the (inputC, inputD, stateHolder, inputE) form: the selected type, then the web-trackers flag.
                    ActionButton.TextActionButton("Источники поиска", onOpen, ComposeSupport.composableLambda(565922737, new SettingsContentLambda(sourceEntries, onOpen, (androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) state2, 8), composer), composer, 438);
                } else {
                    composer.startReplaceGroup(-1124769226);
                }
                composer.endGroup(false);
                TrackerType selectedType2 = (TrackerType) state.getValue();
                if (selectedType2 == null) {
                    composer.startReplaceGroup(-1123146067);
                } else {
                    composer.startReplaceGroup(-1123146066);
                    // Every slot in this branch is keyed on the selected type's ordinal, so
                    // choosing another TrackerType reloads its TrackerConfig, rebuilds the
                    // enabled, url and key states from it and resets the test query to an empty
                    // string; staying on the same type keeps whatever those states hold.
                    boolean currentKey2 = composer.changed(selectedType2.ordinal());
                    Object cacheValue7 = composer.rememberedValue();
                    if (currentKey2 || cacheValue7 == empty) {
                        cacheValue7 = repository.loadSource(selectedType2);
                        composer.updateRememberedValue(cacheValue7);
                    }
                    TrackerConfig sourceEntry = (TrackerConfig) cacheValue7;
                    boolean currentKey3 = composer.changed(selectedType2.ordinal());
                    Object cacheValue8 = composer.rememberedValue();
                    if (currentKey3 || cacheValue8 == empty) {
                        cacheValue8 = ValueEquality.newState(sourceEntry.enabled);
                        composer.updateRememberedValue(cacheValue8);
                    }
                    kt1 nameJson = (kt1) cacheValue8;
                    boolean currentKey4 = composer.changed(selectedType2.ordinal());
                    Object cacheValue9 = composer.rememberedValue();
                    if (currentKey4 || cacheValue9 == empty) {
                        cacheValue9 = ValueEquality.newState(sourceEntry.url);
                        composer.updateRememberedValue(cacheValue9);
                    }
                    kt1 titleJson = (kt1) cacheValue9;
                    boolean currentKey5 = composer.changed(selectedType2.ordinal());
                    Object cacheValue10 = composer.rememberedValue();
                    if (currentKey5 || cacheValue10 == empty) {
                        cacheValue10 = ValueEquality.newState(sourceEntry.key);
                        composer.updateRememberedValue(cacheValue10);
                    }
                    kt1 postersJson = (kt1) cacheValue10;
                    boolean currentKey6 = composer.changed(selectedType2.ordinal());
                    Object cacheValue11 = composer.rememberedValue();
                    if (currentKey6 || cacheValue11 == empty) {
                        cacheValue11 = ValueEquality.newState("");
                        composer.updateRememberedValue(cacheValue11);
                    }
                    kt1 testQuery = (kt1) cacheValue11;
                    String title = selectedType2.displayName;
                    Object cacheValue12 = composer.rememberedValue();
                    // The handler captures only the shared selection state, so it is created once
                    // and reused for every selected type.
                    if (cacheValue12 == empty) {
                        cacheValue12 = new ActionHandler(state, 6);
                        composer.updateRememberedValue(cacheValue12);
                    }
                    ActionButton.TextActionButton(title, (ClickAction) cacheValue12, ComposeSupport.composableLambda(-304507923, new SourceSettingsLambda(nameJson, titleJson, postersJson, testQuery, state, refreshState, repository, selectedType2), composer), composer, 432);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Shared tail for the list and editor paths and for the skipped case: if the composer
        // returns a scope, a restart call built from onOpen and i is stored on it.
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.onRestart = new ActionRestartCall(onOpen, i, 9);
    }

    /**
     * Lays out a full-width column holding a row of three tab labels, a hint line and a box that
     * takes the remaining height through a weight of 1; the selected tab index and the
     * search-dialog flag live in remembered states. Tab 0 shows the catalog search page, and tabs
     * 1 and 2 both go to SourcesScreen with ContentTab.Search.
     */
    public static final void MainScreenContent(VideoLibrary torrentList, List sources, ClickAction onOpen, Function1 onSave, Composer composer, int i) {
        composer.startRestartGroup(192740908);
        // Bit flags recording which parameters changed since the last composition.
        int flags = i | (composer.changedInstance(torrentList) ? 4 : 2) | (composer.changedInstance(sources) ? 32 : 16) | (composer.changedInstance(onSave) ? 2048 : 1024);
        // The mask 0x493 keeps bits 0, 1, 4, 7 and 10; a result of 1170 (0x492) means bit 0 is
        // clear and bits 1, 4 and 10 hold the 2, 16 and 1024 set above, with bit 7 coming from i,
        // and only then may the body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object currentValue = composer.rememberedValue();
            ComposeEmpty empty = ComposerKeys.EMPTY;
            if (currentValue == empty) {
                currentValue = new IntState(0);
                composer.updateRememberedValue(currentValue);
            }
            IntState selectedTab = (IntState) currentValue;
            Object cacheValue2 = composer.rememberedValue();
            if (cacheValue2 == empty) {
                cacheValue2 = ValueEquality.newState(Boolean.FALSE);
                composer.updateRememberedValue(cacheValue2);
            }
            StateHolder mainFiltersExpanded = (StateHolder) cacheValue2;
            Modifier2 baseModifier = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = Sizing.fillWidth(baseModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            // The 64-bit compound key is folded into an int by XOR-ing its two halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long columnKey = composer.compoundKeyHash;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnMaterialized = ViewRenderer.materialize(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.constructor;
            // While inserting, the composer creates a fresh layout node from the factory;
            // otherwise it reuses the node already at this position. Each updateIfChanged that
            // follows writes a property only when it differs from the stored one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            RuntimeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeUpdaters.setLocalMap;
            RuntimeHelpers.updateIfChanged(setLocalMap, composer, columnLocals);
            Integer columnKeyValue = columnKeyHash;
            Function2 setKeyHash = NodeUpdaters.setKeyHash;
            RuntimeHelpers.updateIfChanged(setKeyHash, composer, columnKeyValue);
            Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
            RuntimeHelpers.registerSideEffect(composer, keyHashApplier);
            Function2 setModifier = NodeUpdaters.setModifier;
            RuntimeHelpers.updateIfChanged(setModifier, composer, columnMaterialized);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, new HorizontalAlignment(24)), Alignments.centerVertically, composer, 6);
            long rowKey = composer.compoundKeyHash;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowMaterialized = ViewRenderer.materialize(composer, baseModifier);
            // The row node opens inside the still-open column node; the endGroup(true) calls below
            // close nodes in reverse order: row, then box, then column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            RuntimeHelpers.updateIfChanged(setLocalMap, composer, rowLocals);
            TextHelper.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
            RuntimeHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(320640849);
            Iterator iterator = ArrayUtils.listOfArray(new String[]{"Фильмы и сериалы", "Раздачи", "Моя медиатека"}).iterator();
            int index = 0;
            // Each label's index decides whether it is selected and keys its click action, which
            // is rebuilt only when changed(index) reports a new value for that slot.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and then throwIndexOverflow is
                // called.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                String title = (String) next;
                boolean selected;
                if (selectedTab.getIntValue() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                boolean invalidate = composer.changed(index);
                Object cacheValue3 = composer.rememberedValue();
                if (invalidate || cacheValue3 == empty) {
                    cacheValue3 = new TabSelectAction(index, mainFiltersExpanded, selectedTab, 2);
                    composer.updateRememberedValue(cacheValue3);
                }
                ResultKt.SettingsRow(title, selected, (ClickAction) cacheValue3, null, composer, 0);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            String hint = selectedTab.getIntValue() == 0 ? "Найти фильм → открыть карточку → выбрать раздачу" : "Поиск только в добавленных источниках";
            long hintColor = ((LauncherPalette) composer.readLocal(LauncherTheme.shapes)).textMuted;
            long hintSize = TextUnitValues.sp(12);
            NovaHelpers.renderTitledPanel(hint, CommonUtils.padding(baseModifier, 0.0f, 10.0f, 1), hintColor, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            Modifier2 weightModifier = Sizing.fillSize(new WeightElement(1.0f, true), 1.0f);
            MeasurePolicy boxAlignmentPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            long layoutKey = composer.compoundKeyHash;
            int boxKeyHash = (int) (layoutKey ^ layoutKey >>> 32);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxMaterialized = ViewRenderer.materialize(composer, weightModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory boxFactory = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateIfChanged(NodeUpdaters.setMeasurePolicy, composer, boxAlignmentPolicy);
            RuntimeHelpers.updateIfChanged(NodeUpdaters.setLocalMap, composer, boxLocals);
            Integer boxKeyValue = boxKeyHash;
            RuntimeHelpers.updateIfChanged(NodeUpdaters.setKeyHash, composer, boxKeyValue);
            RuntimeHelpers.registerSideEffect(composer, NodeUpdaters.keyHashApplier);
            RuntimeHelpers.updateIfChanged(NodeUpdaters.setModifier, composer, boxMaterialized);
            if (selectedTab.getIntValue() == 0) {
                composer.startReplaceGroup(-1115344054);
                // The catalog page is a Kotlin composable (CatalogScreens.kt): it takes no composer
                // or flags; "" and null are its defaults.
                CatalogScreens.INSTANCE.SearchResultsPage(onOpen, onSave, "", null);
            } else {
                composer.startReplaceGroup(-1115342702);
                // show takes ContentTab.Search ahead of the same parameters, so shifting the
                // caller flags left by 3 moves each parameter's bit group up one slot; the masks
                // 0x70, 0x380 and 0xe000 keep the shifted groups, while 6 and 0xc00 are constant
                // bits placed in the remaining groups.
                int shifted = flags << 3;
                SourcesScreen.show(ContentTab.Search, torrentList, sources, onOpen, onSave, composer, shifted & 0x70 | 6 | shifted & 0x380 | 0xc00 | shifted & 0xe000);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
            // The dialog is composed after the column closes, so it is a sibling of the column
            // rather than inside it; the click action passed as its third argument is created once
            // from the flag state.
            if (((Boolean) mainFiltersExpanded.getValue()).booleanValue()) {
                composer.startReplaceGroup(540454448);
                Object cacheValue4 = composer.rememberedValue();
                if (cacheValue4 == empty) {
                    cacheValue4 = new ActionHandler(mainFiltersExpanded, 8);
                    composer.updateRememberedValue(cacheValue4);
                }
                // Only bits 13 to 15 of the flags shifted by 3, which is the onSave group moved up
                // one slot, are forwarded; the rest of the value is the constant 0xdb6.
                SearchScreenKt.searchDialog("", null, (ClickAction) cacheValue4, onOpen, (Action1) onSave, composer, 0xdb6 | flags << 3 & 0xe000);
            } else {
                composer.startReplaceGroup(-427232714);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new ScreenRestartCall(torrentList, sources, onOpen, onSave, i, 7);
        }
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index start; a null result means no
     * match at or after start, and a match is wrapped together with the input it came from.
     */
    public static final MatchResultImpl matchFrom(Matcher matcher, int start, CharSequence input) {
        if (matcher.find(start)) {
            return new MatchResultImpl(matcher, input);
        }
        return null;
    }

    public static void addContentHandler(TargetHolder holder, StateProvider owner, Function1 callback) {
        holder.observe(new CallbackObserver(2, callback), owner);
    }

    /**
     * Draws a circle of the given diameter against the right edge, inset by padding, and centered
     * vertically. The size long holds width in its high 32 bits and height in its low 32 bits;
     * with width 100, height 40, diameter 20 and padding 4, the radius is 10 and the center is
     * (86, 20).
     */
    public static final void drawCenteredLabel(DrawingScope drawScope, long color, float diameter, float padding) {
        float radius = diameter / 2.0f;
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - radius - padding;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        // The center is passed as x and y packed into one long.
        TextHelper.drawCircle(drawScope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL, 120);
    }

    /**
     * A detached node reports Rect2.EMPTY. With includeClip false the owner computes the
     * coordinator's bounds and receives requireClip; with includeClip true the coordinator's
     * visibleBounds are returned and requireClip is not read.
     */
    public static final Rect2 getOutlinePath(ModifierNode modifier, boolean includeClip, boolean requireClip) {
        if (!modifier.node.isAttached) {
            return Rect2.EMPTY;
        }
        if (!includeClip) {
            ProgressSink node = ArrayUtils.requireCoordinator(modifier, 8);
            return ViewRenderer.ownerOf(node).boundsOf(node, requireClip);
        }
        return ArrayUtils.requireCoordinator(modifier, 8).visibleBounds();
    }

    public static TlsVersion parseTlsVersion(String str) {
        // getClass on a null str throws NullPointerException before the switch is reached.
        str.getClass();
        switch (str) {
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            // The bare name "TLSv1" maps to TLS_1_0.
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            // Any other name, including a different case such as "tlsv1.2", goes to
            // throwIllegalState with the name in the message.
            default:
                IllegalStateReporter.throwIllegalState("Unexpected TLS version: ".concat(str));
                return null;
        }
    }

    /**
     * Checks two places before building a style: the caller's previous object, then the single
     * static StyleCache.last. A hit needs the same layout direction, an equal resolved style, an
     * equal density value and the very same font resolver instance (==). A miss builds a new
     * StyleCache, overwrites StyleCache.last and returns it, so passing the result back as
     * previous on the next call makes the first check hit.
     */
    public static StyleCache cachedTextStyle(StyleCache previous, LayoutDirection layoutDirection, f63 textStyle, Density density, FontResolver fontFamily) {
        if (previous != null && layoutDirection == previous.layoutDirection && UiHelpers.resolveStyle(textStyle, layoutDirection).equals(previous.style) && density.getDensity() == previous.density.density && fontFamily == previous.fontResolver) {
            return previous;
        }
        StyleCache style = StyleCache.last;
        if (style != null && layoutDirection == style.layoutDirection && UiHelpers.resolveStyle(textStyle, layoutDirection).equals(style.style) && density.getDensity() == style.density.density && fontFamily == style.fontResolver) {
            return style;
        }
        f63 resolved = UiHelpers.resolveStyle(textStyle, layoutDirection);
        StyleCache newStyle = new StyleCache(layoutDirection, resolved, new DensityValues(density.getDensity(), density.getFontScale()), fontFamily);
        StyleCache.last = newStyle;
        return newStyle;
    }
    /**
     * Walks from view up through its parents and returns the first StateProvider stored under the
     * tag id; the walk ends with null at the first parent that is not a View, such as the root of
     * the hierarchy.
     */
    public static final StateProvider findSavedStateRegistryOwner(View view) {
        view.getClass();
        View current = view;
        while (current != null) {
            Object tagValue = current.getTag(2131165374);
            StateProvider registryOwner = tagValue instanceof StateProvider ? (StateProvider) tagValue : null;
            if (registryOwner != null) {
                return registryOwner;
            }
            ViewParent parent = CoroutineAwaiter.parentOf(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static final Bundle getRequiredBundle(String key, Bundle args) {
        // Bundle.getBundle returns null both when the key is absent and when its value is not a
        // Bundle, and either case goes to throwIllegalState.
        Bundle bundle = args.getBundle(key);
        if (bundle == null) {
            IllegalStateReporter.throwIllegalState(TextHelper.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
            return null;
        }
        return bundle;
    }

    public static final void disposeOwner(LayoutHost owner) {
        ArrayUtils.nodeOwner(owner).dispose();
    }

    /**
     * Does nothing unless enabled. Maps the selection start to a layout offset, picks a cursor
     * rectangle in layout coordinates, converts its top-left corner to root coordinates while
     * keeping its width and height, then hands the root rectangle to the registrar.
     */
    public static void updateCursorSelection(EditorValue manager, TextLayoutParams textLayoutInput, TextLayoutOutput layoutResult, CoordinateSpace layoutCoordinates, CursorRegistrar registrar, boolean enabled, OffsetMapper offsetMapping) {
        if (enabled) {
            long selection = manager.selection;
            int offset = offsetMapping.originalToTransformed(Constants.start(selection));
            String emptyText = TextLayoutDefaults.emptyText;
            Rect2 cursorRect;
            // Three cases: an offset inside the text uses its own rect; a nonzero offset at or
            // past the end uses the rect of the character before it, so offset 3 in "abc" uses
            // offset 2; offset 0 in empty text gets a rect 1 wide whose height is the low 32 bits
            // of the measured default size.
            if (offset < layoutResult.input.text.content.length()) {
                cursorRect = layoutResult.cursorRect(offset);
            } else if (offset != 0) {
                offset--;
                cursorRect = layoutResult.cursorRect(offset);
            } else {
                long encoded = TextLayoutDefaults.measureSize(textLayoutInput.style, textLayoutInput.density, textLayoutInput.fontResolver);
                cursorRect = new Rect2(0.0f, 0.0f, 1.0f, (int) (encoded & 0xFFFFFFFFL));
            }
            float top = cursorRect.top;
            float left = cursorRect.left;
            // The corner is packed as x in the high 32 bits and y in the low 32 bits, and the
            // result is unpacked the same way; the width and height are packed alike for rectOf.
            long rootPosition = layoutCoordinates.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
            float x = Float.intBitsToFloat((int) (rootPosition >> 32));
            float y = Float.intBitsToFloat((int) (rootPosition & 0xFFFFFFFFL));
            long xBits = Float.floatToRawIntBits(x);
            long rootOffset = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
            float width = cursorRect.right - left;
            float height = cursorRect.bottom - top;
            Rect2 rootRect = CoroutineAwaiter.rectOf(rootOffset, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            // Only the registrar that is currently active updates the cursor bounds.
            if (Equality.areEqual((CursorRegistrar) registrar.session.activeRef.get(), registrar)) {
                registrar.cursorRect.setValue(rootRect);
            }
        }
    }

    /**
     * Converts a packed text size to pixels against baseFontSize, branching on the unit type. For
     * the first type, a font scale of at most 1.05 uses density.toPx directly; above that the
     * result is the size's share of baseFontSize in the same unit, so value 8 against a base whose
     * toSp value is 16 gives 0.5 times the base. The second type is a plain multiplier, so 1.5
     * with base 14 gives 21. Any other type gives NaN.
     */
    public static final float convertToPixels(long textSize, float baseFontSize, Density density) {
        long unit = TextUnitValues.type(textSize);
        if (LongFlags.sameBits(unit, 4294967296L)) {
            // The test is negated rather than written as <=, so a NaN font scale also takes the
            // toPx path.
            if (!(density.getFontScale() > 1.05d)) {
                return density.toPx(textSize);
            }
            float cValue = TextUnitValues.value(textSize) / TextUnitValues.value(density.toSp(baseFontSize));
            return cValue * baseFontSize;
        } else if (LongFlags.sameBits(unit, 8589934592L)) {
            return TextUnitValues.value(textSize) * baseFontSize;
        } else {
            return Float.NaN;
        }
    }

    public static final void setForegroundColorSpan(Spannable spannable, long color, int start, int end) {
        // A color value of 16 adds no span; any other value is converted to ARGB first.
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(CommonUtils.toArgb(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        // The first unit type becomes an absolute span of rounded pixels (false means pixels, not
        // dip); the second becomes a relative span that uses the raw value as its multiplier; any
        // other type adds nothing.
        long textUnitType = TextUnitValues.type(fontSize);
        if (LongFlags.sameBits(textUnitType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(DateFormatter.roundToInt(density.toPx(fontSize)), false), start, end, 33);
        } else if (LongFlags.sameBits(textUnitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValues.value(fontSize)), start, end, 33);
        }
    }

    /**
     * A null list adds no span. From API 24 every locale in the list goes into one LocaleSpan;
     * below that only a single locale is used, taken from the list, or from the current default
     * set when the list is empty.
     */
    public static final void setLocaleSpan(Spannable spannable, LocaleSet localeList, int start, int end) {
        LocaleSpan localeSpan;
        if (localeList != null) {
            List locales = localeList.locales;
            if (Build.VERSION.SDK_INT >= 24) {
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(localeList));
                for (LocaleItem item : (List<LocaleItem>) locales) {
                    arrayList.add(item.locale);
                }
                Locale[] localeArray = (Locale[]) arrayList.toArray(new Locale[0]);
                localeSpan = LocaleSpans.spanOf(LocaleSpans.localeListOf(Arrays.copyOf(localeArray, localeArray.length)));
            } else {
                LocaleItem item = locales.isEmpty() ? LocaleSource.INSTANCE.current().first() : localeList.first();
                localeSpan = new LocaleSpan(item.locale);
            }
            spannable.setSpan(localeSpan, start, end, 33);
        }
    }

    public static Stream toStream(HtmlElement node, Class elementClass) {
        // The iterator is wrapped as a spliterator of unknown size and streamed sequentially
        // (false), so elements are produced only as TypeFilterIterator yields them.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new TypeFilterIterator(node, elementClass), 273), false);
    }
}
