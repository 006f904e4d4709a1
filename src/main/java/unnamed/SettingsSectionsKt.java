/*
 * Builds settings UI directly on the Composer: an appearance section behind a text action button,
 * a tile colour computation, a chip row laid out by LazyLists.row, and a focused-card preview. The
 * three void composables each open a restart group, fold their parameters' change state into an
 * int mask, and skip their body when shouldExecute declines. After endRestartGroup each stores an
 * update block holding the same arguments. Colours are ColorPalette names resolved for a dark or
 * light theme, depending on whether the palette background's luminance is below 0.5. When a name
 * is not found, the palette surface or accent is used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingsSectionsKt {
    /**
     * ContainerColor reads the LauncherSettings through this key, the one LauncherTheme provides.
     */
    public static final TextStyleKey LocalAppTheme = SettingsLocals.localSettings;

    public static final void AppearanceSection(final LauncherSettings launcherSettings, final Function1 suspendFunction1, final ClickAction clickAction, Composer composer, int i) {
        // Null arguments fail at getClass before any group is opened.
        launcherSettings.getClass();
        suspendFunction1.getClass();
        clickAction.getClass();
        composer.startRestartGroup(1338001529);
        // Adds 4 or 2 for the settings' change and 32 or 16 for the callback instance's change;
        // clickAction takes no part in the mask.
        int i2 = i | (composer.changed(launcherSettings) ? 4 : 2) | (composer.changedInstance(suspendFunction1) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            // The state is rebuilt from launcherSettings.resolve() when the settings bits equal 4
            // or nothing is remembered yet; otherwise the earlier state instance survives
            // recomposition.
            if ((i2 & 14) == 4 || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = ValueEquality.mutableStateOf(launcherSettings.resolve());
                composer.updateRememberedValue(rememberedValue);
            }
            ActionButton.TextActionButton("Внешний вид", clickAction, Closer.composableLambda(-1912551898, new SettingsContentLambda((MutableState) rememberedValue, suspendFunction1, clickAction, launcherSettings, 4), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block replays the call with the caller's original mask i, not i2.
            endRestartGroup.block = new SettingsUpdate(launcherSettings, suspendFunction1, clickAction, i, 3);
        }
    }

    /**
     * Returns the tile colour with the tile alpha applied, and falls back to the palette surface
     * when the tile colour name has no palette entry.
     */
    public static final long ContainerColor(Composer composer) {
        LauncherSettings settings = (LauncherSettings) composer.consume(LocalAppTheme);
        LauncherPalette palette = (LauncherPalette) composer.consume(LauncherTheme.shapes);
        // For example, a background luminance of 0.3 selects dark variants and 0.7 selects light
        // ones.
        boolean darkTheme = Collections2.luminance(palette.background) < 0.5f;
        List list = ColorPalette.COLORS;
        Number number = ColorPalette.findColor(settings.tileColor, darkTheme);
        ColorValue tileColor = number != null ? new ColorValue(Collections2.toColorLong(number.longValue())) : null;
        long j;
        if (tileColor == null) {
            // Each branch opens its own replaceable group with a distinct key, and only the
            // fallback branch consumes the theme inside it.
            composer.startReplaceableGroup(-678684553);
            j = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).surface;
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-678686971);
            composer.end(false);
            j = tileColor.value;
        }
        // The final alpha is tileAlpha times the value luminanceOf returns for the chosen colour;
        // for example, 0.8 and 0.5 give 0.4.
        float alpha = ColorValue.luminanceOf(j);
        return ColorValue.withAlpha(settings.tileAlpha() * alpha, j);
    }

    public static final void ChipSection(final String str, final String str2, List list, boolean z, final Function1 suspendFunction1, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(922339897);
        // str adds 4 or 2 and the caller's bits come from i. The list adds 256 or 128, except when
        // bit 4 of i2 marks it as defaulted, in which case 128 is used without comparing.
        int changed = (composer.changed(str) ? 4 : 2) | i | ((i2 & 4) == 0 ? composer.changedInstance(list) ? 256 : 128 : 128);
        // A defaulted z sets 3072 outright; otherwise its change is checked only when the caller
        // left bits 1024 and 2048 of i clear.
        if ((i2 & 8) != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        changed |= composer.changedInstance(suspendFunction1) ? 16384 : 8192;
        // The body is skipped only when the masked bits equal 9362, which is 2 + 16 + 128 + 1024 +
        // 8192, the lower value of each pair.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            composer.startDefaults();
            // Defaults are assigned on a plain call or while skipping. Otherwise the group is
            // skipped and only the list's bits are cleared, so the passed list and z are kept.
            if ((i & 1) == 0 || composer.getSkipping()) {
                if ((i2 & 4) != 0) {
                    list = ColorPalette.COLORS;
                    // -897 clears bits 128, 256 and 512, the list's part of the mask.
                    changed &= -897;
                }
                if ((i2 & 8) != 0) {
                    z = false;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    changed &= -897;
                }
            }
            composer.endDefaults();
            final boolean isDark = Collections2.luminance(((LauncherPalette) composer.consume(LauncherTheme.shapes)).background) < 0.5f;
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, new HorizontalAlignment(24));
            PaddingInsets paddingValues = new PaddingInsets(3.0f, 3.0f, 3.0f, 3.0f);
            // The remembered ChipListContent is rebuilt when str, the callback, z, the list
            // instance or the dark flag changed. str2 takes no part in this check.
            boolean z2 = (((changed & 14) == 4) | ((57344 & changed) == 16384)) | ((changed & 7168) == 2048) | composer.changedInstance(list) | composer.changedBoolean(isDark);
            Object rememberedValue = composer.rememberedValue();
            if (z2 || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new ChipListContent(z, list, str2, str, suspendFunction1, isDark);
                composer.updateRememberedValue(rememberedValue);
            }
            LazyLists.row(null, null, paddingValues, arrangement, null, null, false, null, (Function1) rememberedValue, composer, 24960, 491);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block gets the list and z as they stand after defaulting, plus the
            // original i and i2.
            endRestartGroup.block = new ChipUpdate(str, str2, list, z, suspendFunction1, i, i2);
        }
    }

    public static final void ItemCard(final LauncherSettings launcherSettings, Composer composer, int i) {
        composer.startRestartGroup(1811502646);
        int i2 = i | (composer.changed(launcherSettings) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            TextStyleKey textStyleKey = LauncherTheme.shapes;
            boolean isDark = Collections2.luminance(((LauncherPalette) composer.consume(textStyleKey)).background) < 0.5f;
            List focusColors = ColorPalette.COLORS;
            // An unknown focus colour name falls back to the palette accent below.
            Number number = ColorPalette.findColor(launcherSettings.focusColor, isDark);
            ColorValue tileColor = null;
            ColorValue focusColor;
            if (number != null) {
                focusColor = new ColorValue(Collections2.toColorLong(number.longValue()));
            } else {
                focusColor = null;
            }
            long j2;
            if (focusColor == null) {
                composer.startReplaceableGroup(1392295067);
                j2 = ((LauncherPalette) composer.consume(textStyleKey)).accent;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1392292525);
                composer.end(false);
                j2 = focusColor.value;
            }
            Brush borderBrush;
            // The name "dynamic" gives a gradient border through four named colours instead of a
            // solid one. findColor must know each of those names, since a null result fails at
            // getClass.
            if (Equality.areEqual(launcherSettings.focusColor, "dynamic")) {
                Iterable colorNames = ArrayUtils.listOfArray(new String[]{"cyan", "blue", "purple", "pink"});
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(colorNames));
                for (String name : (Iterable<String>) colorNames) {
                    Long number2 = ColorPalette.findColor(name, isDark);
                    number2.getClass();
                    arrayList.add(new ColorValue(Collections2.toColorLong(number2)));
                }
                borderBrush = new GradientBrush(0L, 9187343241974906880L, arrayList);
            } else {
                borderBrush = new SolidBrush(j2);
            }
            List tileColors = ColorPalette.COLORS;
            Number number3 = ColorPalette.findColor(launcherSettings.tileColor, isDark);
            if (number3 != null) {
                tileColor = new ColorValue(Collections2.toColorLong(number3.longValue()));
            }
            long j3;
            if (tileColor == null) {
                composer.startReplaceableGroup(1392304733);
                j3 = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).surface;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1392302377);
                composer.end(false);
                j3 = tileColor.value;
            }
            // The focus scale percent is clamped to 100..106 and turned into a factor, so 110
            // becomes 1.06 and 95 becomes 1.0.
            float f = MathUtils.coerceInInt(launcherSettings.focusScalePercent, 100, 106) / 100.0f;
            Shape cardShape = Shapes.rounded(16.0f);
            ColumnSpec columnSpec = ColumnSpec.INSTANCE;
            Modifier2 cardHeight = Sizing.height(Sizing.fillFraction(columnSpec, 1.0f), 124.0f);
            TextStyleKey textStyleKey2 = LauncherTheme.shapes;
            // The outer box is a full-width panel 124 high with a raised background and padding
            // 12, and the card sits inside it.
            Modifier2 padding = Collections2.padding(BackgroundModifier.background(cardHeight, ((LauncherPalette) composer.consume(textStyleKey2)).backgroundRaised, Shapes.rounded(12.0f)), 12.0f);
            Alignment alignment = Alignments.topStart;
            MeasurePolicy measurePolicy = BoxPolicies.boxPolicy(alignment, false);
            // fold the 64-bit compound key into an int hash
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, padding);
            NodeUpdaters.COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.constructor;
            composer.startNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused, and the setters below push the policy, locals, key hash and modifier onto
            // it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = NodeUpdaters.setLocalMap;
            RuntimeHelpers.set(setLocalMap, composer, localMap);
            Integer integer = hash;
            Function2 setKeyHash = NodeUpdaters.setCompositeKeyHash;
            RuntimeHelpers.set(setKeyHash, composer, integer);
            Function1 onReconcile = NodeUpdaters.UPDATE_HOOK;
            RuntimeHelpers.registerSideEffect(composer, onReconcile);
            Function2 setModifier = NodeUpdaters.setModifier;
            RuntimeHelpers.set(setModifier, composer, materialized);
            Modifier2 cardSize = Sizing.size(columnSpec, 220.0f, 76.0f);
            boolean scaleChanged = composer.changedFloat(f);
            Object rememberedValue = composer.rememberedValue();
            // The ScaleProvider is remembered and rebuilt only when f changes or nothing is stored
            // yet.
            if (scaleChanged || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = new ScaleProvider(f);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 withDrawHandler = ArrayUtils.withDrawHandler(cardSize, (Function1) rememberedValue);
            float alpha = ColorValue.luminanceOf(j3);
            // The background alpha follows the same tileAlpha rule as ContainerColor. A border 3
            // wide is drawn with the focus brush, and padding 8 is added to the chain last.
            Modifier2 cardModifier = Collections2.padding(BackgroundModifier.background(withDrawHandler, ColorValue.withAlpha(launcherSettings.tileAlpha() * alpha, j3), cardShape).then(new Modifier2.Element("border", 3.0f, borderBrush, cardShape)), 8.0f);
            MeasurePolicy measurePolicy2 = BoxPolicies.boxPolicy(alignment, false);
            long keyHash2 = composer.compoundKeyHash;
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, composer, measurePolicy2);
            RuntimeHelpers.set(setLocalMap, composer, localMap2);
            // The inner node's key hash is set through NodeHelpers.setKeyHash, which receives the
            // same setter and reconcile hook the outer node used in separate calls.
            NodeHelpers.setKeyHash(hash2, composer, setKeyHash, composer, onReconcile);
            RuntimeHelpers.set(setModifier, composer, materialized2);
            TextComposables.text("Карточка в фокусе", null, ((LauncherPalette) composer.consume(textStyleKey2)).text, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
            // The two end(true) calls close the card node first and then the outer panel, matching
            // the two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block replays ItemCard with the same settings and the caller's original
            // mask.
            endRestartGroup.block = new HostTask(launcherSettings, i, 6);
        }
    }
}
