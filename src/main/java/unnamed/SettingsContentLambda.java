/*
 * Renders several Compose settings and picker screens, plus one text-cursor modifier, from a
 * single Function3 whose invoke picks a branch by caseIndex. Each branch casts the four stored
 * Object fields and the three invoke arguments to the types it needs, so the constructor used and
 * the caseIndex must agree with the branch; a mismatch fails with ClassCastException at the first
 * cast. Most branches first test the changed flags and call skipToGroupEnd when execution is not
 * required. Callbacks are read from the composer's remembered slot and rebuilt only when their
 * keys changed or the slot still holds ComposeEmpty.EMPTY. Case 4 is handled by renderSettings,
 * which opens layout nodes and closes them with endGroup in nesting order; case 6 returns a
 * Modifier, and every other branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Kotlin's three-argument function type: invoke takes a receiver, a composer and the changed-flag
 * Integer, so one class serves many composable bodies by branching on caseIndex. All five fields
 * are final and set once by a constructor.
 */
public final class SettingsContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 through 8 pick a case, and any other value, negative ones
     * included, falls to the default tracker-source branch.
     */
    public final int caseIndex;
    /**
     * inputC, inputD, inputE and stateHolder are typed Object and reinterpreted per branch; for
     * example stateHolder is cast to MutableState in cases 0, 1, 5, 7, 8 and the default, to
     * ObservableState in case 4, to ClickAction in case 2, to LauncherFinder in case 3 and to
     * LayoutHolder in case 6.
     */
    public final Object inputC;
    public final Object inputD;
    public final Object inputE;
    public final Object stateHolder;

    /**
     * Stores stateHolder as a MutableState and inputC as a kotlin.Function; the parameter order
     * differs from the other two constructors, so callers have to match arguments to fields by
     * position for this particular overload.
     */
    public SettingsContentLambda(MutableState stateHolder, kotlin.Function inputC, Object inputD, Object inputE, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
    }

    /**
     * Body of case 4: builds the settings screen from the live settings in stateHolder, with
     * inputC as the save callback, inputD as the cancel callback and inputE as the settings
     * snapshot the preview scales against. Each row calls settingsState.getValue() again, so every
     * label and control shows the state as it is during this pass. Returns Unit.INSTANCE on both
     * the executed and the skipped path.
     */
    private final Object renderSettings(Object scopeArg, Object composerArg, Object changedArg) {
        ObservableState settingsState = (ObservableState) this.stateHolder;
        Action1 onSave = (Action1) this.inputC;
        Action onCancel = (Action) this.inputD;
        // savedSettings is fixed for the life of this object; only its fontScalePercent is read,
        // as the divisor for the preview text size further down.
        LauncherSettings savedSettings = (LauncherSettings) this.inputE;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() on the receiver throws NullPointerException when the scope is null, before
        // anything is emitted.
        scope.getClass();
        // Bit 0 of changed is passed on, and the second argument is false only when bit 4 is set
        // while bit 0 is clear: changed = 16 gives (16 & 0x11) == 16, so false, while 0 or 17 give
        // true. When shouldExecute returns false the whole screen goes to skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ColumnSpec companion = ColumnSpec.INSTANCE;
            // Card modifier: full width, the surface color from the palette consumed through
            // LauncherTheme.shapes with 16-unit rounded corners, then 16-unit padding; the call
            // nesting orders the chain as width, background, padding.
            Modifier fontCardModifier = LayoutUtil.padding(BackgroundModifier.background(
                    SizeModifier.fillMaxWidth(companion, 1.0F), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).surface,
                    Shapes.rounded(16.0F)), 16.0F);
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            // Children are spaced 8 units apart; the focus card below builds its own policy with
            // the same arguments.
            ColumnMeasurePolicy fontColumnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(8.0F, new HorizontalAlignment(24)), columnAlignment, composer, 54);
            // Column node for the font card
            long fontKeyHashLong = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its high and low halves; for
            // 0x0000000100000002 the halves 1 and 2 give 3.
            int fontKeyHash = (int) (fontKeyHashLong ^ fontKeyHashLong >>> 32);
            CompositionLocalMap fontLocalMap = composer.currentCompositionLocalMap();
            // The card modifier is materialized against the composer before the node is opened,
            // and is the last of the four node properties set.
            Modifier fontMaterialized = ModifierMaterializer.materialize(composer, fontCardModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeUpdaters.CONSTRUCTOR;
            // Opens the font column node; it stays open across the preview box nested inside it
            // and is closed by the endGroup(true) that follows the hint text.
            composer.startReusableNode();
            // While the composer is inserting, a new node is created from the shared factory; on
            // later passes the existing node is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash and modifier are pushed into the node each
            // pass. RuntimeHelpers.set is given the new value every time.
            RuntimeHelpers.set(setMeasurePolicy, composer, fontColumnPolicy);
            Function2 setLocals = NodeUpdaters.SET_LOCALS;
            RuntimeHelpers.set(setLocals, composer, fontLocalMap);
            // Boxed because RuntimeHelpers.set takes the value as an object; the preview and focus
            // nodes hand the raw int to ComposeHelpers.setKeyHash instead.
            Integer fontKeyHashBoxed = fontKeyHash;
            Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
            RuntimeHelpers.set(setKeyHash, composer, fontKeyHashBoxed);
            // The key-hash setter and the update hook are held in locals so the preview and focus
            // nodes can pass the same pair to ComposeHelpers.setKeyHash.
            Function1 keyHashAction = NodeUpdaters.UPDATE_HOOK;
            RuntimeHelpers.update(composer, keyHashAction);
            Function2 setModifier = NodeUpdaters.SET_MODIFIER;
            RuntimeHelpers.set(setModifier, composer, fontMaterialized);
            long headingColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text;
            // headingWeight is reused for the focus card heading further down.
            TextWeight headingWeight = TextWeight.HEADING;
            TextComposables.text("\u0428\u0440\u0438\u0444\u0442\u044b", null, headingColor, 0L, headingWeight, 0L,
                    new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 196614, 0, 130522);
            // wrapNumber receives a prefix, the current fontScalePercent and a percent-sign
            // suffix.
            TextComposables.text(StringHelpers.wrapNumber("\u0420\u0430\u0437\u043c\u0435\u0440 \u0442\u0435\u043a\u0441\u0442\u0430: ",
                    ((LauncherSettings) settingsState.getValue()).fontScalePercent, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int textScale = ((LauncherSettings) settingsState.getValue()).fontScalePercent;
            boolean textScaleChanged = composer.changed(settingsState);
            // The setter is keyed on settingsState alone: StateSetter with tag 3 is built when the
            // slot still holds EMPTY, and again only when composer.changed reports a different
            // state object; otherwise the remembered instance is cast and reused.
            Object textScaleSetter = composer.rememberedValue();
            EmptyMarker empty = ComposeEmpty.EMPTY;
            if (textScaleChanged || textScaleSetter == empty) {
                textScaleSetter = new StateSetter(settingsState, 3);
                composer.updateRememberedValue(textScaleSetter);
            }
            // Font scale stepper gets 80, 150 and 5 after the value, the same 80 to 150 span the
            // preview clamps the saved scale to.
            SettingsControls.stepper(textScale, 80, 150, 5, (Action1) textScaleSetter, composer, 3504);
            // Clamps the stored weight to 300..800 before banding, so out-of-range values fall
            // into the end bands: 200 becomes 300 and gets the first label, 1000 becomes 800 and
            // gets the last.
            int weight = RangesKt.coerceIn(((LauncherSettings) settingsState.getValue()).fontWeight, 300, 800);
            // Six labels over half-open bands: [300,350), [350,450), [450,550), [550,650),
            // [650,750) and the rest up to 800. The weight stepper moves in 100s, so 300, 400,
            // 500, 600, 700 and 800 each land in a different band.
            TextComposables.text("\u0416\u0438\u0440\u043d\u043e\u0441\u0442\u044c: "
                    .concat(300 <= weight && weight < 350 ? "\u041b\u0451\u0433\u043a\u0438\u0439"
                    : 350 <= weight && weight < 450 ? "\u041e\u0431\u044b\u0447\u043d\u044b\u0439"
                    : 450 <= weight && weight < 550 ? "\u0421\u0440\u0435\u0434\u043d\u0438\u0439"
                    : 550 <= weight && weight < 650 ? "\u041f\u043e\u043b\u0443\u0436\u0438\u0440\u043d\u044b\u0439"
                    : 650 <= weight && weight < 750 ? "\u0416\u0438\u0440\u043d\u044b\u0439"
                    : "\u041e\u0447\u0435\u043d\u044c \u0436\u0438\u0440\u043d\u044b\u0439"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int fontWeight = ((LauncherSettings) settingsState.getValue()).fontWeight;
            boolean fontWeightChanged = composer.changed(settingsState);
            Object fontWeightSetter = composer.rememberedValue();
            if (fontWeightChanged || fontWeightSetter == empty) {
                // Tag 4 distinguishes this setter from the scale setter built with tag 3; both
                // wrap the same settingsState and follow the same rebuild rule.
                fontWeightSetter = new StateSetter(settingsState, 4);
                composer.updateRememberedValue(fontWeightSetter);
            }
            // Weight stepper gets 300, 800 and 100 after the value, matching the clamp range used
            // for the label above.
            SettingsControls.stepper(fontWeight, 300, 800, 100, (Action1) fontWeightSetter, composer, 3504);
            // Preview box: full width, fixed height 112, raised background color with 12-unit
            // corners, then 12-unit padding.
            Modifier previewModifier = LayoutUtil.padding(BackgroundModifier.background(
                    SizeModifier.height(SizeModifier.fillMaxWidth(companion, 1.0F), 112.0F),
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).backgroundRaised, Shapes.rounded(12.0F)), 12.0F);
            // BoxLayout.measurePolicy gets the box alignment and false; the box holds a single
            // text child.
            MeasurePolicy previewPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            // Box node for the title preview
            long previewKeyHashLong = composer.compoundKeyHash;
            int previewKeyHash = (int) (previewKeyHashLong ^ previewKeyHashLong >>> 32);
            CompositionLocalMap previewLocalMap = composer.currentCompositionLocalMap();
            Modifier previewMaterialized = ModifierMaterializer.materialize(composer, previewModifier);
            // Opens the box node inside the still-open font column; it is closed before the hint
            // text, so the hint becomes a sibling of the box rather than its child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, composer, previewPolicy);
            RuntimeHelpers.set(setLocals, composer, previewLocalMap);
            // ComposeHelpers.setKeyHash receives the hash with the setter and hook kept from the
            // font column, in place of the inline set and update calls used there.
            ComposeHelpers.setKeyHash(previewKeyHash, composer, setKeyHash, composer, keyHashAction);
            RuntimeHelpers.set(setModifier, composer, previewMaterialized);
            // Clamping the saved scale to 80..150 keeps the divisor positive, so a saved value of
            // 0 divides by 80 rather than by zero.
            int savedScale = RangesKt.coerceIn(savedSettings.fontScalePercent, 80, 150);
            long previewColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text;
            // Preview size is 20 scaled by the ratio of the unsaved scale to the clamped saved
            // one: current 120 with saved 100 gives 120 * 20 / 100 = 24.0, and current 150 with
            // saved 80 gives 37.5. When the current value equals a saved value inside 80..150 the
            // size is 20.0.
            long previewFontSize = TextUnitValues.pack(
                    ((LauncherSettings) settingsState.getValue()).fontScalePercent * 20.0F / savedScale, 4294967296L);
            // Weight comes from the live settings through fontWeightFor with 400 as its argument.
            TextWeight previewWeight = new TextWeight(((LauncherSettings) settingsState.getValue()).fontWeightFor(400));
            TextComposables.text("\u041f\u0440\u0435\u0434\u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0444\u0438\u043b\u044c\u043c\u0430",
                    SizeModifier.fillMaxWidth(companion, 1.0F), previewColor, previewFontSize, previewWeight, 0L,
                    new TextAlignment(3), 0L, 2, false, 2, 0, null, null, composer, 54, 24960, 240552);
            // Closes the preview box; the hint text that follows is emitted into the font column.
            composer.endGroup(true);
            long hintColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted;
            TextComposables.text("\u0420\u0430\u0437\u043c\u0435\u0440 \u0438 \u0436\u0438\u0440\u043d\u043e\u0441\u0442\u044c \u043f\u0440\u0438\u043c\u0435\u043d\u044f\u0442\u0441\u044f \u043a \u043d\u0430\u0434\u043f\u0438\u0441\u044f\u043c \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441\u0430 \u043b\u0430\u0443\u043d\u0447\u0435\u0440\u0430 \u043f\u043e\u0441\u043b\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f.",
                    SizeModifier.fillMaxWidth(companion, 1.0F), hintColor, 0L, null, 0L, new TextAlignment(5), 0L, 0,
                    false, 0, 0, null, composer, 54, 0, 130552);
            // Closes the font column opened before the heading; the focus card that follows is its
            // sibling.
            composer.endGroup(true);
            // The focus card repeats the font card's modifier recipe and column spacing, but with
            // freshly built instances.
            Modifier focusCardModifier = LayoutUtil.padding(BackgroundModifier.background(
                    SizeModifier.fillMaxWidth(companion, 1.0F), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).surface,
                    Shapes.rounded(16.0F)), 16.0F);
            ColumnMeasurePolicy focusColumnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(8.0F, new HorizontalAlignment(24)), columnAlignment, composer, 54);
            // Column node for the card highlight settings
            long focusKeyHashLong = composer.compoundKeyHash;
            int focusKeyHash = (int) (focusKeyHashLong ^ focusKeyHashLong >>> 32);
            CompositionLocalMap focusLocalMap = composer.currentCompositionLocalMap();
            Modifier focusMaterialized = ModifierMaterializer.materialize(composer, focusCardModifier);
            // Opens the focus column; it stays open through the color chooser, the outline preview
            // and its note, and is closed by the endGroup after them.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, composer, focusColumnPolicy);
            RuntimeHelpers.set(setLocals, composer, focusLocalMap);
            ComposeHelpers.setKeyHash(focusKeyHash, composer, setKeyHash, composer, keyHashAction);
            RuntimeHelpers.set(setModifier, composer, focusMaterialized);
            TextComposables.text("\u0412\u044b\u0434\u0435\u043b\u0435\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, headingWeight, 0L, new TextAlignment(5), 0L,
                    0, false, 0, 0, null, composer, 196614, 0, 130522);
            // At exactly 100 a fixed label is shown; otherwise only the excess over 100 is
            // printed, so 104 yields 4 between the prefix and the percent sign.
            TextComposables.text(((LauncherSettings) settingsState.getValue()).focusScalePercent == 100
                    ? "\u0423\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435: \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u043e"
                    : StringHelpers.wrapNumber("\u0423\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u0435: +",
                    ((LauncherSettings) settingsState.getValue()).focusScalePercent - 100, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int focusScale = ((LauncherSettings) settingsState.getValue()).focusScalePercent;
            boolean focusScaleChanged = composer.changed(settingsState);
            Object focusScaleSetter = composer.rememberedValue();
            if (focusScaleChanged || focusScaleSetter == empty) {
                focusScaleSetter = new StateSetter(settingsState, 5);
                composer.updateRememberedValue(focusScaleSetter);
            }
            // Focus stepper gets 100, 106 and 1 after the value; read with the label above, 100 is
            // the fixed-label case and 103 would print 3.
            SettingsControls.stepper(focusScale, 100, 106, 1, (Action1) focusScaleSetter, composer, 3504);
            TextComposables.text("\u0426\u0432\u0435\u0442 \u043a\u043e\u043d\u0442\u0443\u0440\u0430", null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 130554);
            String focusColor = ((LauncherSettings) settingsState.getValue()).focusColor;
            // The focus color chooser is the only chooser here given a palette list and true; the
            // two background choosers below pass null and false.
            List palette = ColorPalette.COLORS;
            boolean focusColorChanged = composer.changed(settingsState);
            Object focusColorSetter = composer.rememberedValue();
            if (focusColorChanged || focusColorSetter == empty) {
                focusColorSetter = new StateSetter(settingsState, 6);
                composer.updateRememberedValue(focusColorSetter);
            }
            ColorPicker.chooser(focusColor, "\u0418\u0437 \u0442\u0435\u043c\u044b", palette, true,
                    (Action1) focusColorSetter, composer, 3120, 0);
            // Passes the whole current LauncherSettings object rather than a single field.
            ColorPicker.outlinePreview((LauncherSettings) settingsState.getValue(), composer, 0);
            TextComposables.text("100% \u2014 \u0431\u0435\u0437 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u044f. \u00ab\u041f\u0435\u0440\u0435\u043b\u0438\u0432\u00bb \u043f\u043b\u0430\u0432\u043d\u043e \u043c\u0435\u043d\u044f\u0435\u0442 \u0446\u0432\u0435\u0442\u0430 \u043a\u043e\u043d\u0442\u0443\u0440\u0430. \u0412 \u0441\u0432\u0435\u0442\u043b\u043e\u0439 \u0442\u0435\u043c\u0435 \u043e\u0442\u0442\u0435\u043d\u043a\u0438 \u0442\u0435\u043c\u043d\u0435\u0435 \u0434\u043b\u044f \u043a\u043e\u043d\u0442\u0440\u0430\u0441\u0442\u0430. \u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u044f\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f.",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0,
                    0, null, composer, 6, 0, 130554);
            // Closes the focus column; every control from here to the end of the screen is emitted
            // outside both cards.
            composer.endGroup(true);
            TextComposables.text(StringHelpers.wrapNumber("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c \u0437\u043d\u0430\u0447\u043a\u043e\u0432: ",
                    ((LauncherSettings) settingsState.getValue()).iconTransparency, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int iconTransparency = ((LauncherSettings) settingsState.getValue()).iconTransparency;
            boolean iconTransparencyChanged = composer.changed(settingsState);
            Object iconTransparencySetter = composer.rememberedValue();
            if (iconTransparencyChanged || iconTransparencySetter == empty) {
                // Setter tags run from 3 to 12 across the screen, one per value: 7 here, 8 for
                // tiles, 9 for icon fill, 10 for wallpaper, 11 and 12 for the two background
                // choosers.
                iconTransparencySetter = new StateSetter(settingsState, 7);
                composer.updateRememberedValue(iconTransparencySetter);
            }
            // Icon transparency stepper gets 0, 90 and 5; tile transparency uses the same numbers,
            // icon fill 40, 100 and 5, and wallpaper 0, 100 and 5.
            SettingsControls.stepper(iconTransparency, 0, 90, 5, (Action1) iconTransparencySetter, composer, 3504);
            TextComposables.text(StringHelpers.wrapNumber("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c \u043f\u043b\u0438\u0442\u043e\u043a: ",
                    ((LauncherSettings) settingsState.getValue()).tileTransparency, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int tileTransparency = ((LauncherSettings) settingsState.getValue()).tileTransparency;
            boolean tileTransparencyChanged = composer.changed(settingsState);
            Object tileTransparencySetter = composer.rememberedValue();
            if (tileTransparencyChanged || tileTransparencySetter == empty) {
                tileTransparencySetter = new StateSetter(settingsState, 8);
                composer.updateRememberedValue(tileTransparencySetter);
            }
            SettingsControls.stepper(tileTransparency, 0, 90, 5, (Action1) tileTransparencySetter, composer, 3504);
            TextComposables.text(StringHelpers.wrapNumber("\u0417\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u043e\u0431\u043b\u0430\u0441\u0442\u0438 \u0437\u043d\u0430\u0447\u043a\u0430: ",
                    ((LauncherSettings) settingsState.getValue()).iconFill, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int iconFill = ((LauncherSettings) settingsState.getValue()).iconFill;
            boolean iconFillChanged = composer.changed(settingsState);
            Object iconFillSetter = composer.rememberedValue();
            if (iconFillChanged || iconFillSetter == empty) {
                iconFillSetter = new StateSetter(settingsState, 9);
                composer.updateRememberedValue(iconFillSetter);
            }
            SettingsControls.stepper(iconFill, 40, 100, 5, (Action1) iconFillSetter, composer, 3504);
            // The suffix depends only on the cropIcons flag; the button's action is a
            // NavigateAction with tag 12, while the glass toggle uses 13 and reset uses 14.
            String cropLabel = "\u0417\u043d\u0430\u0447\u043a\u0438: "
                    .concat(((LauncherSettings) settingsState.getValue()).cropIcons
                    ? "\u0437\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0441 \u043e\u0431\u0440\u0435\u0437\u043a\u043e\u0439"
                    : "\u0446\u0435\u043b\u0438\u043a\u043e\u043c, \u0431\u0435\u0437 \u043e\u0431\u0440\u0435\u0437\u043a\u0438");
            boolean cropChanged = composer.changed(settingsState);
            Object cropToggle = composer.rememberedValue();
            // Toggle actions follow the same rule as the setters: keyed on settingsState, so a
            // different state object yields new actions.
            if (cropChanged || cropToggle == empty) {
                cropToggle = new NavigateAction(settingsState, 12);
                composer.updateRememberedValue(cropToggle);
            }
            SettingsControls.button(cropLabel, (Action) cropToggle, SizeModifier.fillMaxWidth(companion, 1.0F), composer,
                    384, 0);
            // The suffix follows the glass flag of the current settings.
            String glassLabel = "Liquid Glass: "
                    .concat(((LauncherSettings) settingsState.getValue()).glass
                    ? "\u0432\u043a\u043b\u044e\u0447\u0451\u043d"
                    : "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d");
            boolean glassChanged = composer.changed(settingsState);
            Object glassToggle = composer.rememberedValue();
            if (glassChanged || glassToggle == empty) {
                glassToggle = new NavigateAction(settingsState, 13);
                composer.updateRememberedValue(glassToggle);
            }
            SettingsControls.button(glassLabel, (Action) glassToggle, SizeModifier.fillMaxWidth(companion, 1.0F),
                    composer, 384, 0);
            TextComposables.text("\u041e\u0431\u044a\u0451\u043c\u043d\u0430\u044f \u0441\u0442\u0435\u043a\u043b\u044f\u043d\u043d\u0430\u044f \u043a\u0440\u043e\u043c\u043a\u0430, \u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u044b\u0435 \u043f\u0430\u043d\u0435\u043b\u0438 \u0438 \u0441\u0432\u0435\u0442\u043e\u0432\u043e\u0439 \u0431\u043b\u0438\u043a \u043f\u0440\u0438 \u043f\u0435\u0440\u0435\u0445\u043e\u0434\u0435 \u0444\u043e\u043a\u0443\u0441\u0430. \u0422\u0435\u043a\u0441\u0442 \u0438 \u0438\u043a\u043e\u043d\u043a\u0438 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0447\u0451\u0442\u043a\u0438\u043c\u0438.",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0,
                    0, null, composer, 6, 0, 130554);
            TextComposables.text(StringHelpers.wrapNumber("\u041f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e\u0441\u0442\u044c \u043e\u0431\u043e\u0435\u0432: ",
                    ((LauncherSettings) settingsState.getValue()).wallpaperTransparency, "%"), null,
                    ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 130554);
            int wallpaperTransparency = ((LauncherSettings) settingsState.getValue()).wallpaperTransparency;
            boolean wallpaperChanged = composer.changed(settingsState);
            Object wallpaperSetter = composer.rememberedValue();
            if (wallpaperChanged || wallpaperSetter == empty) {
                wallpaperSetter = new StateSetter(settingsState, 10);
                composer.updateRememberedValue(wallpaperSetter);
            }
            SettingsControls.stepper(wallpaperTransparency, 0, 100, 5, (Action1) wallpaperSetter, composer, 3504);
            TextComposables.text("0% \u2014 \u043e\u0431\u043e\u0438 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e \u0432\u0438\u0434\u043d\u044b; 100% \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0444\u043e\u043d \u0442\u0435\u043c\u044b. \u041f\u0440\u0438\u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f \u043a \u0441\u0432\u043e\u0438\u043c \u0438 \u043e\u043d\u043b\u0430\u0439\u043d-\u043e\u0431\u043e\u044f\u043c.",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0,
                    0, null, composer, 6, 0, 130554);
            TextComposables.text("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0438 \u0440\u0430\u043c\u043a\u0430 \u0444\u043e\u043a\u0443\u0441\u0430 \u043e\u0441\u0442\u0430\u044e\u0442\u0441\u044f \u0432\u0438\u0434\u0438\u043c\u044b\u043c\u0438. 0% \u2014 \u043d\u0435\u043f\u0440\u043e\u0437\u0440\u0430\u0447\u043d\u043e.",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0,
                    0, null, composer, 6, 0, 130554);
            TextComposables.text("\u0424\u043e\u043d \u0440\u0430\u0431\u043e\u0447\u0435\u0433\u043e \u0441\u0442\u043e\u043b\u0430",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false,
                    0, 0, null, composer, 6, 0, 130554);
            String desktopBackground = ((LauncherSettings) settingsState.getValue()).background;
            boolean desktopChanged = composer.changed(settingsState);
            Object desktopSetter = composer.rememberedValue();
            if (desktopChanged || desktopSetter == empty) {
                desktopSetter = new StateSetter(settingsState, 11);
                composer.updateRememberedValue(desktopSetter);
            }
            // Background chooser: a label string, no palette list, false, and flags 48 and 12; the
            // tile chooser below passes the same shape with its own label and setter.
            ColorPicker.chooser(desktopBackground, "\u041e\u0431\u043e\u0438 / \u0442\u0435\u043c\u0430", null, false,
                    (Action1) desktopSetter, composer, 48, 12);
            TextComposables.text("\u0424\u043e\u043d \u043f\u043b\u0438\u0442\u043e\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false,
                    0, 0, null, composer, 6, 0, 130554);
            String tileBackground = ((LauncherSettings) settingsState.getValue()).tileColor;
            boolean tileBackgroundChanged = composer.changed(settingsState);
            Object tileBackgroundSetter = composer.rememberedValue();
            if (tileBackgroundChanged || tileBackgroundSetter == empty) {
                tileBackgroundSetter = new StateSetter(settingsState, 12);
                composer.updateRememberedValue(tileBackgroundSetter);
            }
            ColorPicker.chooser(tileBackground, "\u0418\u0437 \u0442\u0435\u043c\u044b", null, false,
                    (Action1) tileBackgroundSetter, composer, 48, 12);
            TextComposables.text("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043e\u0434\u043d\u043e\u0442\u043e\u043d\u043d\u044b\u0439 \u0444\u043e\u043d \u0437\u0430\u043c\u0435\u043d\u044f\u0435\u0442 \u043e\u0431\u043e\u0438. \u041f\u0430\u043b\u0438\u0442\u0440\u0430 \u0430\u0434\u0430\u043f\u0442\u0438\u0440\u0443\u0435\u0442\u0441\u044f \u043a \u0441\u0432\u0435\u0442\u043b\u043e\u0439 \u0438 \u0442\u0451\u043c\u043d\u043e\u0439 \u0442\u0435\u043c\u0435.",
                    null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0,
                    0, null, composer, 6, 0, 130554);
            // The non-short-circuit | runs all three changed checks on every pass, even after the
            // first reports a change; the save action is rebuilt when either callback or the state
            // object differs.
            boolean saveChanged = composer.changed(onSave) | composer.changed(settingsState) | composer.changed(onCancel);
            Object saveClick = composer.rememberedValue();
            if (saveChanged || saveClick == empty) {
                // Label with tag 7 holds the save callback, the cancel callback and the state
                // together.
                saveClick = new Label(onSave, onCancel, settingsState, 7);
                composer.updateRememberedValue(saveClick);
            }
            SettingsControls.button("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", (Action) saveClick,
                    SizeModifier.fillMaxWidth(companion, 1.0F), composer, 390, 0);
            // Reset is keyed on settingsState only and captures neither callback.
            boolean resetChanged = composer.changed(settingsState);
            Object resetClick = composer.rememberedValue();
            if (resetChanged || resetClick == empty) {
                resetClick = new NavigateAction(settingsState, 14);
                composer.updateRememberedValue(resetClick);
            }
            Action resetAction = (Action) resetClick;
            Modifier resetModifier = SizeModifier.fillMaxWidth(companion, 1.0F);
            SettingsControls.button("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e", resetAction,
                    resetModifier, composer, 390, 0);
            // Cancel hands onCancel to the button directly; no remembered wrapper is built for it.
            SettingsControls.button("\u041e\u0442\u043c\u0435\u043d\u0430", onCancel,
                    SizeModifier.fillMaxWidth(companion, 1.0F), composer, 390, 0);
        } else {
            // Taken when shouldExecute returns false; no child calls are made and no remembered
            // slot is read or written.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex and returns that branch's result; receiver, composerArg and
     * changedArg are cast inside each branch, so a caller must pass the types the selected branch
     * expects.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // modifier starts as ColumnSpec.INSTANCE; it is the base passed to fillMaxWidth by the
        // button branches and is what case 6 returns unless its cursor branch replaces it.
        Modifier modifier = ColumnSpec.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposeEmpty.EMPTY;
        Object inputE = this.inputE;
        Object inputD = this.inputD;
        Object inputC = this.inputC;
        Object stateHolder = this.stateHolder;
        // visibleFlag is read only in case 6, as the value hasColor takes for a specified brush
        // color; counter is incremented only in case 8 and stays 0 in every other branch.
        int visibleFlag = 1;
        int counter = 0;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0: inputC may be null; a null target skips the service and effect setup
                    // and leaves the content modifier unchanged.
                    AttachTarget target = (AttachTarget) inputC;
                    Modifier contentModifier = (Modifier) inputD;
                    ContentOptions options = (ContentOptions) inputE;
                    MutableState state = (MutableState) stateHolder;
                    HostScope hostScope = (HostScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // No changed flag is tested in this case, so the body runs on every
                    // invocation; the Integer cast just before only checks the argument's type.
                    Object hostStateValue = composer.rememberedValue();
                    // HostState is created once, on the first pass, from the receiver scope and a
                    // HostCallback over the state; it has no keys, so a later different hostScope
                    // or state does not replace it.
                    if (hostStateValue == empty) {
                        hostStateValue = new HostState(hostScope, new HostCallback(state, 4));
                        composer.updateRememberedValue(hostStateValue);
                    }
                    HostState hostState = (HostState) hostStateValue;
                    Object derivedValue = composer.rememberedValue();
                    // DerivedHolder wraps that same HostState and is likewise built only once.
                    if (derivedValue == empty) {
                        derivedValue = new DerivedHolder(new HostStateWrapper(hostState));
                        composer.updateRememberedValue(derivedValue);
                    }
                    DerivedHolder derived = (DerivedHolder) derivedValue;
                    if (target != null) {
                        // The target-present and target-absent paths open groups with different
                        // keys, 1743490539 and 1744076749, so switching between them swaps one
                        // group for the other.
                        composer.startReplaceableGroup(1743490539);
                        composer.startReplaceableGroup(887527095);
                        ViewService viewService = ViewServices.current;
                        // A non-null ViewServices.current is used directly; otherwise a service is
                        // obtained for the current View. Each path opens its own keyed group,
                        // closed by the first of the two endGroup calls below.
                        if (viewService != null) {
                            composer.startReplaceableGroup(1345554384);
                        } else {
                            composer.startReplaceableGroup(1345603457);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object serviceValue = composer.rememberedValue();
                            // The lookup is redone only when the consumed View changes or the slot
                            // is empty.
                            if (viewChanged || serviceValue == empty) {
                                // Reuse the service kept in the view's tag, or create and store one
                                Object tag = view.getTag(2131165239);
                                ViewService taggedService;
                                // A tag that is not a ViewService, null included, counts as absent
                                // and is overwritten with a new ViewServiceImpl stored under the
                                // same tag id, so later lookups on that View find it.
                                if (tag instanceof ViewService) {
                                    taggedService = (ViewService) tag;
                                } else {
                                    taggedService = null;
                                }
                                if (taggedService == null) {
                                    serviceValue = new ViewServiceImpl(view);
                                    view.setTag(2131165239, serviceValue);
                                } else {
                                    serviceValue = taggedService;
                                }
                                composer.updateRememberedValue(serviceValue);
                            }
                            viewService = (ViewService) serviceValue;
                        }
                        // Closes the branch group (1345554384 or 1345603457) first and then group
                        // 887527095, in that order.
                        composer.endGroup(false);
                        composer.endGroup(false);
                        // The four effect keys: both the effect lambda and the stored disposable
                        // wrapper depend on them.
                        Object[] effectKeys = {target, hostState, derived, viewService};
                        // Non-short-circuit |, so all four checks run each pass; target is
                        // compared with changed, the other three with changedInstance.
                        boolean effectChanged = composer.changed(target) | composer.changedInstance(hostState)
                                | composer.changedInstance(derived) | composer.changedInstance(viewService);
                        Object effectValue = composer.rememberedValue();
                        if (effectChanged || effectValue == empty) {
                            // EffectLambda with tag 7 captures the same four values used as keys.
                            effectValue = new EffectLambda(target, hostState, derived, viewService, 7);
                            composer.updateRememberedValue(effectValue);
                        }
                        Action1 effect = (Action1) effectValue;
                        // A second pass over a copy of the same four keys, this time all through
                        // composer.changed, decides whether to store a new DisposableEffectImpl
                        // around the current effect; the stored object is not read back in this
                        // branch.
                        Object[] keysCopy = Arrays.copyOf(effectKeys, 4);
                        boolean keysChanged = false;
                        for (Object key : keysCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object disposableValue = composer.rememberedValue();
                        if (keysChanged || disposableValue == empty) {
                            composer.updateRememberedValue(new DisposableEffectImpl(effect));
                        }
                        // Closes group 1743490539 opened at the start of the target-present path.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int mode = AttachConstants.MODE;
                    // combine may return null; then the original contentModifier is kept, so the
                    // AttachElement is added only when combine returns a modifier.
                    if (target != null) {
                        Modifier attached = contentModifier.combine(new AttachElement(target));
                        if (attached != null) {
                            contentModifier = attached;
                        }
                    }
                    // The content lambda captures hostState and options and is rebuilt when either
                    // changes; the target is not one of its keys.
                    boolean contentChanged = composer.changed(hostState) | composer.changed(options);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == empty) {
                        contentValue = new HostContentLambda(9, hostState, options);
                        composer.updateRememberedValue(contentValue);
                    }
                    // HostLayout.content receives derived rather than hostState itself, together
                    // with the possibly extended modifier.
                    HostLayout.content(derived, contentModifier, (Action2) contentValue, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Case 1: provider selection. stateHolder holds the chosen provider id and
                    // inputE the auto-match flag as a Boolean.
                    CatalogMetadataStore controller = (CatalogMetadataStore) inputC;
                    Action onDone = (Action) inputD;
                    State providerState = (MutableState) stateHolder;
                    State autoMatchState = (MutableState) inputE;
                    ComposeScope scope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same skip rule as the settings screen: only values with bit 4 set and bit 0
                    // clear let shouldExecute skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        composer.startReplaceableGroup(2088708749);
                        // The provider list is a fixed pair of id and label built anew each pass;
                        // the loop runs inside group 2088708749, closed right after it.
                        for (HeaderPair provider : (List<HeaderPair>) CollectionUtils.listOf(new HeaderPair[]{new HeaderPair("cinemeta",
                                "Cinemeta \u00b7 \u0444\u0438\u043b\u044c\u043c\u044b \u0438 \u0441\u0435\u0440\u0438\u0430\u043b\u044b, \u0440\u0435\u0439\u0442\u0438\u043d\u0433 IMDb"),
                                new HeaderPair("tvmaze", "TVmaze \u00b7 \u0441\u0435\u0440\u0438\u0430\u043b\u044b")})) {
                            String providerId = (String) provider.first;
                            String providerLabel = (String) provider.second;
                            // The selected provider gets a prefix string and every other one an
                            // empty prefix, chosen by comparing the state's value with this
                            // entry's id through Equality.areEqual.
                            String label = StringUtil.concat(
                                    Equality.areEqual((String) providerState.getValue(), providerId) ? "\u2713 " : "",
                                    providerLabel);
                            // Each provider's action, Label with tag 2, carries the id, the
                            // controller and the state; it is rebuilt when the id or the
                            // controller instance changes.
                            boolean providerChanged = composer.changed(providerId) | composer.changedInstance(controller);
                            Object selectClick = composer.rememberedValue();
                            if (providerChanged || selectClick == empty) {
                                selectClick = new Label(providerId, controller, providerState, 2);
                                composer.updateRememberedValue(selectClick);
                            }
                            SettingsControls.button(label, (Action) selectClick, SizeModifier.fillMaxWidth(modifier, 1.0F),
                                    composer, 384, 0);
                        }
                        composer.endGroup(false);
                        // The suffix follows the Boolean in autoMatchState; booleanValue() throws
                        // NullPointerException if the state holds null.
                        String autoMatchLabel = "\u0410\u0432\u0442\u043e\u043f\u043e\u0434\u0431\u043e\u0440 \u043f\u043e \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044e: "
                                .concat(((Boolean) autoMatchState.getValue()).booleanValue()
                                ? "\u0432\u043a\u043b\u044e\u0447\u0451\u043d"
                                : "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d");
                        // The toggle, TaskLambda with tag 5, is keyed only on the controller
                        // instance and captures autoMatchState.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object autoMatchToggle = composer.rememberedValue();
                        if (controllerChanged || autoMatchToggle == empty) {
                            autoMatchToggle = new TaskLambda(5, controller, autoMatchState);
                            composer.updateRememberedValue(autoMatchToggle);
                        }
                        SettingsControls.button(autoMatchLabel, (Action) autoMatchToggle,
                                SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 384, 0);
                        // The palette key is held in a local so both notes below consume it from
                        // the same reference.
                        TextStyleKey localColors = LauncherTheme.shapes;
                        TextComposables.text("\u0412\u043e \u0432\u043d\u0435\u0448\u043d\u0438\u0439 \u043a\u0430\u0442\u0430\u043b\u043e\u0433 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043e\u0447\u0438\u0449\u0435\u043d\u043d\u043e\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435, \u0431\u0435\u0437 \u043f\u0443\u0442\u0438 \u043a \u0444\u0430\u0439\u043b\u0443 \u0438 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043e\u0441\u0442\u0443\u043f\u0430. \u041d\u0435\u043e\u0434\u043d\u043e\u0437\u043d\u0430\u0447\u043d\u044b\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0435\u043d\u0438\u044f \u0432\u044b\u0431\u0438\u0440\u0430\u044e\u0442\u0441\u044f \u0432\u0440\u0443\u0447\u043d\u0443\u044e. \u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u043d\u0430 \u044f\u0437\u044b\u043a\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430; \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0439 \u0440\u0435\u0439\u0442\u0438\u043d\u0433 \u043d\u0435 \u0437\u0430\u043c\u0435\u043d\u044f\u0435\u0442\u0441\u044f \u0432\u044b\u0434\u0443\u043c\u0430\u043d\u043d\u044b\u043c.",
                                null, ((LauncherPalette) composer.consume(localColors)).textMuted, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 131066);
                        TextComposables.text("\u0414\u0430\u043d\u043d\u044b\u0435: Cinemeta / Stremio; TVmaze (CC BY-SA). \u041a\u043b\u044e\u0447 \u0438 \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f \u0434\u043b\u044f \u044d\u0442\u0438\u0445 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432 \u043d\u0435 \u043d\u0443\u0436\u043d\u044b.",
                                null, ((LauncherPalette) composer.consume(localColors)).textMuted, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 131066);
                        SettingsControls.button("\u0413\u043e\u0442\u043e\u0432\u043e", onDone,
                                SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: item row. The label comes from invoking inputC as a composable with
                    // flag 0; inputE and the click handler in stateHolder are forwarded to the
                    // renderer.
                    Action2 labelContent = (Action2) inputC;
                    ContentSlotList host = (ContentSlotList) inputD;
                    Function3 trailing = (Function3) inputE;
                    ClickAction onClick = (ClickAction) stateHolder;
                    CardColors itemScope = (CardColors) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 are both clear, one of them is filled in here: 4 if
                    // composer.changed(itemScope) reports a change, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // Skipping is possible only when (changed & 0x13) == 18: a caller value of 16
                    // with an unchanged scope becomes 18 and may skip, while 16 with a changed
                    // scope becomes 20, and 20 & 0x13 is 16, so the row runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // labelContent is invoked before the blank check, on every executed pass;
                        // its result is cast to String, which throws ClassCastException for any
                        // other type.
                        String label = (String) labelContent.invoke(composer, 0);
                        // A blank label is reported through Failures.requireArgument before anything is
                        // rendered.
                        if (StringUtils.isBlank(label)) {
                            Failures.requireArgument("Label must not be blank");
                        }
                        // host is only null-checked here: getClass() throws NullPointerException
                        // for a null host.
                        host.getClass();
                        // Passes Boolean.TRUE and the receiver scope; changed << 9 & 0x1c00 moves
                        // bits 1 to 3 of changed into bits 10 to 12, so changed = 4 forwards 0x800
                        // and changed = 2 forwards 0x400.
                        UiHelpers.ITEM_RENDERER.render(label, Boolean.TRUE, itemScope, trailing, onClick, composer,
                                changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: app picker. inputC is the list of apps still offered and stateHolder
                    // the LauncherFinder passed to each row.
                    List apps = (List) inputC;
                    Action onDismiss = (Action) inputD;
                    Action1 onPick = (Action1) inputE;
                    LauncherFinder catalog = (LauncherFinder) stateHolder;
                    ComposeScope scope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyleKey localColors = LauncherTheme.shapes;
                        TextComposables.text("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u2014 \u043e\u043d\u043e \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0441\u043f\u0440\u0430\u0432\u0430 \u0432 \u0440\u044f\u0434\u0443 \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435.",
                                null, ((LauncherPalette) composer.consume(localColors)).textMuted, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 131066);
                        // An empty list shows a notice and a done button; otherwise a bounded list
                        // and a cancel button are shown. Both buttons call onDismiss, and each
                        // path has its own group key.
                        if (apps.isEmpty()) {
                            composer.startReplaceableGroup(325161672);
                            TextComposables.text("\u0412\u0441\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0443\u0436\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b.",
                                    null, ((LauncherPalette) composer.consume(localColors)).text, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                            SettingsControls.button("\u0413\u043e\u0442\u043e\u0432\u043e", onDismiss,
                                    SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(325357189);
                            // The list is full width and held between 0 and 260 in height by
                            // heightIn.
                            Modifier listModifier = SizeModifier.heightIn(SizeModifier.fillMaxWidth(modifier, 1.0F), 0.0F,
                                    260.0F, 1);
                            SpacedArrangement arrangement = new SpacedArrangement(6.0F, new HorizontalAlignment(24));
                            PaddingInsets padding = new PaddingInsets(3.0F, 3.0F, 3.0F, 3.0F);
                            // Row content is rebuilt when the apps list instance, onPick or
                            // catalog changes; the list is compared with changedInstance, the
                            // other two with changed.
                            boolean listChanged = composer.changedInstance(apps) | composer.changed(onPick)
                                    | composer.changed(catalog);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                listContent = new ListContentLambda(apps, onPick, catalog, 0);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyLists.column(listModifier, null, padding, arrangement, null, null, false, null,
                                    (Action1) listContent, composer, 24966, 490);
                            SettingsControls.button("\u041e\u0442\u043c\u0435\u043d\u0430", onDismiss,
                                    SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // Case 4 keeps its long body in renderSettings; the three arguments pass through
                // uncast.
                return renderSettings(receiver, composerArg, changedArg);
            case 5:
                {
                    // Case 5: one content tab. The receiver is the ContentTab whose ordinal
                    // chooses the screen; inputE is an IntState the navigation lambdas capture.
                    VideoLibrary model = (VideoLibrary) inputC;
                    Context context = (Context) inputD;
                    State itemsState = (MutableState) stateHolder;
                    IntState navigation = (IntState) inputE;
                    ContentTab section = (ContentTab) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    section.getClass();
                    // When bits 1 and 2 are clear, bit 2 is set if composer.changedInt reports a
                    // change for the tab's ordinal and bit 1 if not; the ordinal is compared, not
                    // the enum object.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInt(section.ordinal()) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        int ordinal = section.ordinal();
                        // Ordinal 0 shows the main screen content, 6 the search results page, 8 an
                        // empty section, and every other ordinal the sources screen; each path
                        // opens its own group, and the single endGroup after the chain closes
                        // whichever was opened.
                        if (ordinal != 0) {
                            if (ordinal != 6) {
                                if (ordinal != 8) {
                                    composer.startReplaceableGroup(-19827805);
                                    List items = (List) itemsState.getValue();
                                    Object navigateValue = composer.rememberedValue();
                                    // The navigation lambda is built once with no keys; NavLambda
                                    // tags 2, 3 and 4 separate the main, search and sources
                                    // variants.
                                    if (navigateValue == empty) {
                                        navigateValue = new NavLambda(4, navigation);
                                        composer.updateRememberedValue(navigateValue);
                                    }
                                    ClickAction onNavigate = (ClickAction) navigateValue;
                                    boolean contextChanged = composer.changedInstance(context);
                                    Object openValue = composer.rememberedValue();
                                    // The open lambda depends on the Context instance and is
                                    // rebuilt when it changes; ContextLambda tags 1, 2 and 3 match
                                    // the main, search and sources paths.
                                    if (contextChanged || openValue == empty) {
                                        openValue = new ContextLambda(context, 3);
                                        composer.updateRememberedValue(openValue);
                                    }
                                    // changed & 0xe keeps bits 1 to 3, the tab's flags set above,
                                    // and ORs in 0xc40; with changed = 4 the value sent is 0xc44,
                                    // that is 3140.
                                    SourcesScreen.show(section, model, items, onNavigate,
                                            (Action1) (ReferenceFunction) openValue, composer, changed & 0xe | 0xc40);
                                } else {
                                    composer.startReplaceableGroup(-19833094);
                                    // The empty-section path reads neither the items nor the
                                    // lambdas.
                                    TextComposables.emptySection(0, composer);
                                }
                            } else {
                                composer.startReplaceableGroup(-19829199);
                                Object navigateValue = composer.rememberedValue();
                                if (navigateValue == empty) {
                                    navigateValue = new NavLambda(3, navigation);
                                    composer.updateRememberedValue(navigateValue);
                                }
                                ClickAction onNavigate = (ClickAction) navigateValue;
                                boolean contextChanged = composer.changedInstance(context);
                                Object openValue = composer.rememberedValue();
                                if (contextChanged || openValue == empty) {
                                    openValue = new ContextLambda(context, 2);
                                    composer.updateRememberedValue(openValue);
                                }
                                // The search page is given an empty string and null besides the
                                // two lambdas, and no composer argument.
                                CatalogScreens.INSTANCE.SearchResultsPage(onNavigate, (Action1) (ReferenceFunction) openValue, "", null);
                            }
                        } else {
                            composer.startReplaceableGroup(-19831715);
                            // Items are read from the state only in the main and sources paths.
                            List items = (List) itemsState.getValue();
                            Object navigateValue = composer.rememberedValue();
                            if (navigateValue == empty) {
                                navigateValue = new NavLambda(2, navigation);
                                composer.updateRememberedValue(navigateValue);
                            }
                            ClickAction onNavigate = (ClickAction) navigateValue;
                            boolean contextChanged = composer.changedInstance(context);
                            Object openValue = composer.rememberedValue();
                            if (contextChanged || openValue == empty) {
                                openValue = new ContextLambda(context, 1);
                                composer.updateRememberedValue(openValue);
                            }
                            ViewTagsCompat.MainScreenContent(model, items, onNavigate, (Action1) (ReferenceFunction) openValue,
                                    composer, 392);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6: text-cursor modifier. Unlike the other branches it returns a
                    // Modifier: the receiver wrapped with a draw callback when the cursor should
                    // show.
                    BrushSpec brush = (BrushSpec) inputC;
                    FocusStateHolder focus = (FocusStateHolder) inputD;
                    EditorValue value = (EditorValue) inputE;
                    // selection is a packed long from the editor value; it is tested for collapse
                    // and also wrapped in TextRangeValue as an effect key.
                    long selection = value.selection;
                    LayoutHolder layout = (LayoutHolder) stateHolder;
                    Modifier target = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Group -84507373 spans the whole branch and is closed by the last endGroup
                    // before the return.
                    composer.startReplaceableGroup(-84507373);
                    boolean animationFlag = (Boolean) composer.consume(LocalsHolder.LOCAL_ANIMATION_FLAG);
                    boolean flagChanged = composer.changedBoolean(animationFlag);
                    Object animationValue = composer.rememberedValue();
                    // A new CursorAnimation is made whenever the consumed animation flag flips, as
                    // reported by changedBoolean.
                    if (flagChanged || animationValue == empty) {
                        animationValue = new CursorAnimation(animationFlag);
                        composer.updateRememberedValue(animationValue);
                    }
                    CursorAnimation animation = (CursorAnimation) animationValue;
                    // 16L is the packed value of an unspecified color
                    int hasColor = brush.color == 16L ? 0 : visibleFlag;
                    // All four conditions must hold: the window is focused, focus.hasFocus() is
                    // true, TextRangeValue.isCollapsed reports the selection collapsed, and the
                    // brush color is specified. If any fails, the empty group -705473241 is
                    // emitted and the receiver is not wrapped.
                    if (((WindowInfoImpl) (WindowInfo) composer.consume(LocalsHolder.LOCAL_WINDOW_INFO)).isWindowFocused()
                            && focus.hasFocus() && TextRangeValue.isCollapsed(selection) && hasColor != 0) {
                        composer.startReplaceableGroup(-707487962);
                        EditableText text = value.text;
                        TextRangeValue range = new TextRangeValue(selection);
                        boolean animationChanged = composer.changedInstance(animation);
                        Object restartValue = composer.rememberedValue();
                        // The restart lambda, CursorAnimationLambda with tag 10, depends only on
                        // the animation; launchedEffect is keyed on the text and the range, so an
                        // edit or a caret move gives it new keys.
                        if (animationChanged || restartValue == empty) {
                            restartValue = new CursorAnimationLambda(animation, null, 10);
                            composer.updateRememberedValue(restartValue);
                        }
                        EffectRunner.launchedEffect(text, range, (Action2) restartValue, composer);
                        // Five keys for the draw lambda: value and brush use changed, while the
                        // animation, layout and focus use changedInstance.
                        boolean drawChanged = composer.changedInstance(animation) | composer.changedInstance(layout)
                                | composer.changed(value) | composer.changedInstance(focus) | composer.changed(brush);
                        Object drawValue = composer.rememberedValue();
                        if (drawChanged || drawValue == empty) {
                            drawValue = new CursorDrawLambda(animation, layout, value, focus, brush, 7);
                            composer.updateRememberedValue(drawValue);
                        }
                        // withCallback attaches the draw lambda to the receiver modifier, and this
                        // replaces modifier's initial value before it is returned.
                        modifier = UiHelpers.withCallback(target, (Action1) drawValue);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-705473241);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return modifier;
                }
            case 7:
                {
                    // Case 7: option list. stateHolder holds the list of OptionItem, and the two
                    // other states plus the select callback are captured by each button.
                    MutableState optionsState = (MutableState) stateHolder;
                    Action1 onSelect = (Action1) inputC;
                    MutableState secondaryState = (MutableState) inputD;
                    MutableState tertiaryState = (MutableState) inputE;
                    ComposeScope scope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // counter is still 0 at this point, so the ternary reduces to the usual test
                    // of (changed & 0x11) != 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : counter != 0)) {
                        for (OptionItem option : (List<OptionItem>) optionsState.getValue()) {
                            String label = option.label;
                            // Each option's action is rebuilt when that option instance or
                            // onSelect changes; the three state objects are not keys.
                            boolean optionChanged = composer.changedInstance(option) | composer.changed(onSelect);
                            Object selectClick = composer.rememberedValue();
                            if (optionChanged || selectClick == empty) {
                                selectClick = new OptionLambda(7, optionsState, secondaryState, tertiaryState, onSelect,
                                        option);
                                composer.updateRememberedValue(selectClick);
                            }
                            SettingsControls.button(label, (Action) selectClick, SizeModifier.fillMaxWidth(modifier, 1.0F),
                                    composer, 384, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8: tracker settings. inputC is the full tracker list, stateHolder the
                    // state the toggle actions use, and inputE the state captured by the action
                    // that opens the web-tracker dialog.
                    List entries = (List) inputC;
                    Action onDone = (Action) inputD;
                    MutableState entriesState = (MutableState) stateHolder;
                    MutableState trackersDialogState = (MutableState) inputE;
                    ComposeScope scope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposables.text("\u0417\u0430\u043f\u0440\u043e\u0441 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u043a\u043b\u044e\u0447\u0451\u043d\u043d\u044b\u043c \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430\u043c. \u041f\u043e\u0438\u0441\u043a \u043d\u0435 \u043d\u0430\u0447\u0438\u043d\u0430\u0435\u0442 \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435.",
                                null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        composer.startReplaceableGroup(-1609090685);
                        // Built-in entries are those whose source is null; they are copied into a
                        // new list before any toggle button is drawn.
                        ArrayList builtInEntries = new ArrayList<>();
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (((TrackerConfig) item).source == null) {
                                builtInEntries.add(item);
                            }
                        }
                        // Index loop over the filtered list; for five entries of which two have a
                        // source, three toggle buttons are drawn.
                        int size = builtInEntries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = builtInEntries.get(index);
                            index++;
                            TrackerConfig entry = (TrackerConfig) item;
                            // The label is the type's display name plus one of two suffixes chosen
                            // by entry.enabled.
                            String label = entry.type.displayName.concat(entry.enabled
                                    ? " \u00b7 \u0432\u043a\u043b\u044e\u0447\u0451\u043d"
                                    : " \u00b7 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d");
                            // The toggle action, EntryLambda with tag 8, is keyed on the entry
                            // through changed, so an edited entry yields a fresh action.
                            boolean entryChanged = composer.changed(entry);
                            Object toggleClick = composer.rememberedValue();
                            if (entryChanged || toggleClick == empty) {
                                toggleClick = new EntryLambda(8, entry, entriesState);
                                composer.updateRememberedValue(toggleClick);
                            }
                            SettingsControls.button(label, (Action) toggleClick, SizeModifier.fillMaxWidth(modifier, 1.0F),
                                    composer, 384, 0);
                        }
                        composer.endGroup(false);
                        // Count web trackers, failing on overflow
                        if (!entries.isEmpty()) {
                            Iterator countIterator = entries.iterator();
                            while (countIterator.hasNext()) {
                                // Only entries with a non-null source add to counter; the && makes
                                // the increment part of the test, so each new count is checked,
                                // and going past Integer.MAX_VALUE wraps negative and triggers
                                // throwCountOverflow.
                                if (((TrackerConfig) countIterator.next()).source != null && ++counter < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // With the five-entry example the count is 2, which withNumber combines
                        // with the label prefix.
                        String trackersLabel = StringHelpers.withNumber(counter,
                                "\u041c\u043e\u0438 \u0432\u0435\u0431-\u0442\u0440\u0435\u043a\u0435\u0440\u044b \u00b7 ");
                        // The open action, OpenLambda with tag 5, is built once and never rebuilt;
                        // it captures trackersDialogState.
                        Object openTrackers = composer.rememberedValue();
                        if (openTrackers == empty) {
                            openTrackers = new OpenLambda(trackersDialogState, 5);
                            composer.updateRememberedValue(openTrackers);
                        }
                        SettingsControls.button(trackersLabel, (Action) openTrackers,
                                SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 432, 0);
                        // This note passes TextUnitValues.sp(12) as its size, where the other
                        // notes pass 0L.
                        TextComposables.text("\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0441\u0432\u043e\u0439 \u0441\u0430\u0439\u0442, \u0432\u043e\u0439\u0434\u0438\u0442\u0435 \u0447\u0435\u0440\u0435\u0437 \u0432\u0435\u0431-\u043e\u043a\u043d\u043e \u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0435\u0441\u044c \u0442\u0440\u0435\u043a\u0435\u0440 \u0438\u043b\u0438 \u0440\u0430\u0437\u0434\u0435\u043b. Jackett / Torznab \u0442\u0430\u043a\u0436\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u041e\u0431\u0445\u043e\u0434 \u0432\u0445\u043e\u0434\u0430 \u0438 CAPTCHA \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f.",
                                null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted,
                                TextUnitValues.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        SettingsControls.button("\u0413\u043e\u0442\u043e\u0432\u043e", onDone,
                                SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch: user tracker sources, reached by any caseIndex outside 0 to
                    // 8, with stateHolder as the editor state, inputD as the dialog state and
                    // inputE as a State holding the TrackerSource list.
                    MutableState editorState = (MutableState) stateHolder;
                    Action onDone = (Action) inputC;
                    MutableState dialogState = (MutableState) inputD;
                    State trackersState = (MutableState) inputE;
                    ComposeScope scope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The add action, StatePairLambda with tag 12, captures the editor and
                        // dialog states and is rebuilt only when editorState changes.
                        boolean editorChanged = composer.changed(editorState);
                        Object addClick = composer.rememberedValue();
                        if (editorChanged || addClick == empty) {
                            addClick = new StatePairLambda(editorState, dialogState, 12);
                            composer.updateRememberedValue(addClick);
                        }
                        SettingsControls.button("\uff0b \u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0442\u0440\u0435\u043a\u0435\u0440 \u0438\u043b\u0438 \u0440\u0430\u0437\u0434\u0435\u043b",
                                (Action) addClick, SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                        // The tracker rows sit in group 1962079407, which the endGroup after the
                        // loop closes.
                        composer.startReplaceableGroup(1962079407);
                        for (TrackerSource tracker : (List<TrackerSource>) trackersState.getValue()) {
                            // The label joins the name, a suffix picked by whether section is
                            // blank, and a disabled suffix only when tracker.enabled is false.
                            String label = StringUtil.join(tracker.name,
                                    StringUtils.isBlank(tracker.section)
                                    ? " \u00b7 \u0432\u0435\u0441\u044c \u0442\u0440\u0435\u043a\u0435\u0440"
                                    : " \u00b7 \u0440\u0430\u0437\u0434\u0435\u043b",
                                    !tracker.enabled ? " \u00b7 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d" : "");
                            // The edit action, Label with tag 24, captures the tracker and both
                            // states; it is rebuilt when the editor state or the tracker changes.
                            boolean trackerChanged = composer.changed(editorState) | composer.changed(tracker);
                            Object editClick = composer.rememberedValue();
                            if (trackerChanged || editClick == empty) {
                                editClick = new Label(tracker, editorState, dialogState, 24);
                                composer.updateRememberedValue(editClick);
                            }
                            SettingsControls.button(label, (Action) editClick, SizeModifier.fillMaxWidth(modifier, 1.0F),
                                    composer, 384, 0);
                        }
                        composer.endGroup(false);
                        TextComposables.text("\u0412\u0445\u043e\u0434 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f \u0432\u0430\u043c\u0438 \u043d\u0430 \u0441\u0430\u0439\u0442\u0435. \u0421\u0435\u0441\u0441\u0438\u044f \u0445\u0440\u0430\u043d\u0438\u0442\u0441\u044f \u0432 \u0437\u0430\u043a\u0440\u044b\u0442\u043e\u043c \u0445\u0440\u0430\u043d\u0438\u043b\u0438\u0449\u0435 WebView \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435. \u041e\u0431\u0445\u043e\u0434 \u043e\u043f\u043b\u0430\u0442\u044b, \u0432\u0445\u043e\u0434\u0430 \u0438 CAPTCHA \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f.",
                                null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L,
                                null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
                        SettingsControls.button("\u0413\u043e\u0442\u043e\u0432\u043e", onDone,
                                SizeModifier.fillMaxWidth(modifier, 1.0F), composer, 390, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes stateHolder third and inputE typed as MutableState; it fills the same five fields as
     * the other constructors, only the parameter order and types differ.
     */
    public SettingsContentLambda(Object inputC, Object inputD, MutableState stateHolder, MutableState inputE, int caseIndex) {
        this.caseIndex = caseIndex;
        this.inputC = inputC;
        this.inputD = inputD;
        this.stateHolder = stateHolder;
        this.inputE = inputE;
    }

    /**
     * Untyped form: stateHolder comes last and may be any object, as the branches that cast it to
     * ClickAction, LauncherFinder or LayoutHolder read it.
     */
    public SettingsContentLambda(Object inputC, Object inputD, Object inputE, Object stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = inputE;
        this.stateHolder = stateHolder;
    }
}
