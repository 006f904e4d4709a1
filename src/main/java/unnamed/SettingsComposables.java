/*
 * Composes settings-style rows and a card container. renderBadge lays its content out in a
 * scrollable column filled with the card container colour. renderBadgeWithDefaults fills in a
 * default modifier and defaultParams before delegating to renderBadge, and renderLabeledSwitch
 * draws a toggleable row with an optional icon and a title. Each function follows the same
 * sequence: it folds the change bits of its arguments into a mask, uses the mask to decide whether
 * to build or skip, creates or reuses a node and sets its policy, locals, key hash and modifier,
 * then closes the restart group and stores a block that reruns the same call.
 */
package unnamed;

import unnamed.Shape;

import unnamed.Shapes;

import unnamed.BoxDefaults.BoxMeasurePolicy;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

public abstract class SettingsComposables {
    /**
     * Default colours: the background colour for the container, the content colour twice, and then
     * the content colour at 38% alpha twice.
     */
    public static final CardColors defaultParams;

    static {
        Palette palette = Palettes.DEFAULT;
        long contentColor;
        defaultParams = new CardColors(ColorValue.BACKGROUND_COLOR, contentColor = ColorValue.CONTENT_COLOR, contentColor,
                ColorValue.withAlpha(0.38F, contentColor), ColorValue.withAlpha(0.38F, contentColor));
    }

    public static final void renderBadge(CardColors cardColors, Modifier2 modifier2, ComposableLambda2 function22, Composer composer2, int i) {
        Modifier2 modifier22 = modifier2;
        composer2.startRestartGroup(-527864079);
        int changedInstance;
        // Change bits per argument: cardColors gets 4 when changed or 2 when not, modifier 32 or
        // 16, content 256 or 128. A slot whose bits the caller already set is not compared again.
        if ((i & 6) == 0) {
            changedInstance = (composer2.changed(cardColors) ? 4 : 2) | i;
        } else {
            changedInstance = i;
        }
        if ((i & 48) == 0) {
            changedInstance |= composer2.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedInstance |= composer2.changedInstance(function22) ? 256 : 128;
        }
        // The body runs unless bit 0 is clear and all three unchanged bits, 2, 16 and 128, are
        // set.
        if (composer2.shouldExecute(changedInstance & 1, (changedInstance & 147) != 146)) {
            VerticalAlignment hjVar = ListItemTokens.ROW_ALIGNMENT;
            Shape shape = Shapes.rounded(4.0F);
            boolean hasBorder;
            // The same comparison decides hasBorder and, in the modifier below, whether to add a
            // border. With hasBorder true, the BorderElement is always added.
            if (Dimensions.compare(3.0F, 0.0F) > 0) {
                hasBorder = true;
            } else {
                hasBorder = false;
            }
            long borderColor = BorderDefaults.COLOR;
            // Built from the inside out: the optional border, the container background with a
            // rectangle shape, full width, vertical padding, and then vertical scrolling with a
            // remembered scroll state.
            Modifier2 modifier2K = LayoutSupport.verticalScroll(Collections2.padding(MapUtils.fillWidth(Closer.background(
                    Dimensions.compare(3.0F, 0.0F) <= 0 && !hasBorder ? modifier22
                            : modifier2.then(new BorderElement(shape, hasBorder, borderColor, borderColor)),
                    cardColors.containerColor, ViewRenderer.RECTANGLE_SHAPE)), 0.0F, ListItemTokens.VERTICAL_PADDING, 1),
                    LayoutSupport.rememberScrollState(composer2));
            // Moves the content's change bits into the slot the lambda reads. 256 shifts to 2048,
            // and 2048 >> 6 & 112 gives 32, so the lambda receives 32 | 6 = 38; an unchanged 128
            // gives 16 | 6 = 22.
            int i2 = changedInstance << 3 & 7168;
            MeasurePolicy contentAlignmentJ = ColumnLayout.columnMeasurePolicy(LayoutSupport.TOP_ARRANGEMENT, Alignments.START, composer2, 0);
            // Folds the 64-bit key hash into 32 bits by XOR of its halves.
            long j = composer2.compoundKeyHash;
            int i4 = (int) (j ^ (j >>> 32));
            LocalMap localMapP = composer2.currentLocalMap();
            Modifier2 modifier2H = ViewRenderer.materializeModifier(composer2, modifier2K);
            NodeFactory fxVar = NodeUpdaters.CONSTRUCTOR;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(fxVar);
            } else {
                composer2.useNode();
            }
            RuntimeHelpers.set(NodeUpdaters.SET_MEASURE_POLICY, composer2, contentAlignmentJ);
            RuntimeHelpers.set(NodeUpdaters.SET_LOCAL_MAP, composer2, localMapP);
            RuntimeHelpers.set(NodeUpdaters.SET_KEY_HASH, composer2, Integer.valueOf(i4));
            RuntimeHelpers.update(composer2, NodeUpdaters.APPLY_KEY_HASH);
            RuntimeHelpers.set(NodeUpdaters.SET_MODIFIER, composer2, modifier2H);
            // The content runs inside the column node, with the column scope as its receiver.
            function22.invoke(ColumnContent.INSTANCE, composer2, Integer.valueOf(i2 >> 6 & 112 | 6));
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null restart scope gets a block holding the same arguments and flags, so the call
        // can be rerun.
        RestartScope td2VV = composer2.endRestartGroup();
        if (td2VV != null) {
            td2VV.block = new RestartBlock(cardColors, modifier2, function22, i, 5);
        }
    }

    public static final void renderBadgeWithDefaults(Modifier2 modifier2, CardColors cardColors, Function1 function22, Composer composer2, int i, int i2) {
        composer2.startRestartGroup(-625529233);
        // Bit 1 of i2 requests the default modifier and bit 2 requests defaultParams. A defaulted
        // argument is marked with 6 or 48, so it is never compared.
        int defaultModifier = i2 & 1;
        int changedInstance;
        if (defaultModifier != 0) {
            changedInstance = i | 6;
        } else {
            changedInstance = (composer2.changed(modifier2) ? 4 : 2) | i;
        }
        int defaultColors = i2 & 2;
        // The content lambda is always compared, whatever bits the caller set for it.
        int dirty = (defaultColors != 0 ? changedInstance | 48 : changedInstance | (composer2.changed(cardColors) ? 32 : 16))
                | (composer2.changedInstance(function22) ? 256 : 128);
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (defaultModifier != 0) {
                modifier2 = ColumnSpec.EMPTY;
            }
            if (defaultColors != 0) {
                cardColors = defaultParams;
            }
            // The bits are remapped to renderBadge's argument order: modifier bits 2 and 4 shift
            // left by 3 to 16 and 32, colour bits 16 and 32 shift right by 3 to 2 and 4, and 384
            // marks the wrapped content. For dirty = 4 | 32 | 256 = 292, the flags become 32 | 4 |
            // 384 = 420.
            renderBadge(cardColors, modifier2, Closer.composableLambda(-250345048, new BadgeContentLambda(0, function22, cardColors), composer2), composer2, dirty << 3 & 112 | (dirty >> 3 & 14 | 384));
        } else {
            composer2.skipToGroupEnd();
        }
        // The possibly defaulted values are captured for the restart block, along with the
        // original i and i2.
        Modifier2 modifier22 = modifier2;
        CardColors cardColors2 = cardColors;
        RestartScope td2VV = composer2.endRestartGroup();
        if (td2VV != null) {
            td2VV.block = new RestartBlock(modifier22, cardColors2, function22, i, i2);
        }
    }

    public static final void renderLabeledSwitch(String title, boolean checked, CardColors cardColors, Modifier2 modifier, Function3 iconRenderer, ClickAction onToggle, Composer composer2, int i) {
        composer2.startRestartGroup(-2001167027);
        int changedInstance;
        // Change bits per argument: title 4 or 2, checked 32 or 16, colours 256 or 128, modifier
        // 2048 or 1024, icon 16384 or 8192, toggle 131072 or 65536.
        if ((i & 6) == 0) {
            changedInstance = (composer2.changed(title) ? 4 : 2) | i;
        } else {
            changedInstance = i;
        }
        if ((i & 48) == 0) {
            changedInstance |= composer2.changedBoolean(checked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedInstance |= composer2.changed(cardColors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedInstance |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedInstance |= composer2.changedInstance(iconRenderer) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changedInstance |= composer2.changedInstance(onToggle) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged bits, and 74899 adds bit 0. The row is skipped
        // only when all six arguments are unchanged and bit 0 is clear.
        if (composer2.shouldExecute(changedInstance & 1, (74899 & changedInstance) != 74898)) {
            VerticalAlignment hjVar = ListItemTokens.ROW_ALIGNMENT;
            float horizontalPadding = ListItemTokens.HORIZONTAL_PADDING;
            SpacedArrangement mcVarJ = new SpacedArrangement(horizontalPadding, new HorizontalAlignment(24));
            // The toggle callback is rebuilt when the checked state or the callback changed
            int i2 = ((changedInstance & 112) == 32 ? 1 : 0) | ((458752 & changedInstance) == 131072 ? 1 : 0);
            Object objR = composer2.rememberedValue();
            // The EMPTY marker means nothing has been remembered yet, so the first composition
            // always builds the callback.
            if (i2 != 0 || objR == ComposerKeys.EMPTY) {
                objR = new ToggleCallback(checked, onToggle, 1);
                composer2.updateRememberedValue(objR);
            }
            // The row is made toggleable with the remembered callback, the title and the checked
            // state, fills the full width, is sized through SizeElement, and gets horizontal
            // padding.
            Modifier2 modifier2V = Collections2.padding(Sizing.fillMaxWidth(ViewRenderer.toggleable(12, (ClickAction) objR, modifier, title, checked), 1.0F)
                    .then(new SizeElement(112.0F, 48.0F, 280.0F, 48.0F, true)), horizontalPadding, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(mcVarJ, hjVar, composer2, 54);
            long j = composer2.compoundKeyHash;
            int i4 = (int) (j ^ (j >>> 32));
            LocalMap localMapP = composer2.currentLocalMap();
            Modifier2 modifier2H = ViewRenderer.materializeModifier(composer2, modifier2V);
            NodeFactory fxVar = NodeUpdaters.CONSTRUCTOR;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(fxVar);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            RuntimeHelpers.set(setMeasurePolicy, composer2, rowPolicy);
            Function2 setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
            RuntimeHelpers.set(setLocalMap, composer2, localMapP);
            Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
            RuntimeHelpers.set(setKeyHash, composer2, Integer.valueOf(i4));
            Function1 applyKeyHash = NodeUpdaters.APPLY_KEY_HASH;
            RuntimeHelpers.update(composer2, applyKeyHash);
            Function2 setModifier = NodeUpdaters.SET_MODIFIER;
            RuntimeHelpers.set(setModifier, composer2, modifier2H);
            // Without an icon renderer, a replace group with its own key is opened and closed
            // empty.
            if (iconRenderer == null) {
                composer2.startReplaceGroup(-1597947094);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1597947093);
                float f = ListItemTokens.ICON_PADDING;
                Modifier2 modifier2T = Sizing.paddingEdges(ColumnSpec.EMPTY, f, 0.0F, f, f, 2);
                BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
                long j2 = composer2.compoundKeyHash;
                int i5 = (int) (j2 ^ (j2 >>> 32));
                LocalMap localMapP2 = composer2.currentLocalMap();
                Modifier2 modifier2H2 = ViewRenderer.materializeModifier(composer2, modifier2T);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(fxVar);
                } else {
                    composer2.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, composer2, boxPolicy);
                RuntimeHelpers.set(setLocalMap, composer2, localMapP2);
                TextHelper.applyKeyHash(i5, composer2, setKeyHash, composer2, applyKeyHash);
                RuntimeHelpers.set(setModifier, composer2, modifier2H2);
                // Icon and text colours follow checked: the plain colours when on and the disabled
                // ones when off.
                long jB = checked ? cardColors.iconColor : cardColors.disabledIconColor;
                iconRenderer.invoke(new ColorValue(jB), composer2, 0);
                composer2.end(true);
                composer2.end(false);
            }
            long jB2 = checked ? cardColors.contentColor : cardColors.disabledContentColor;
            int textAlign = ListItemTokens.TEXT_ALIGN;
            long fontSize = ListItemTokens.FONT_SIZE;
            Color2 fontWeight = ListItemTokens.FONT_WEIGHT;
            long lineHeight = ListItemTokens.LINE_HEIGHT;
            long letterSpacing = ListItemTokens.LETTER_SPACING;
            TextAlign textAlignVV = new TextAlign(jB2, fontSize, fontWeight, letterSpacing, 0L, textAlign, lineHeight, 16613240);
            // The title gets a weight of 1, and its own change bits, changedInstance & 14, are
            // passed on to the text call.
            TextKt.text(title, new WeightElement(1.0F, true), textAlignVV, null, 0, false, 1, 0, composer2, changedInstance & 14 | 1572864, 952);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope td2VV = composer2.endRestartGroup();
        if (td2VV != null) {
            // A non-null restart scope gets a block holding all six arguments and the flags, so
            // the row can be rerun.
            td2VV.block = new SwitchRowRestart(title, checked, cardColors, modifier, iconRenderer, onToggle, i);
        }
    }
}
