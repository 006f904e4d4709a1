/*
 * Renders a title string as one of two composable rows, chosen by variant. Variant 0 draws a
 * compact padded row; every other variant draws a full-width row with a weighted title and larger
 * icon, spacing and text size. Each row shows an optional icon looked up from the title, then the
 * title text. When there is an icon, a trailing spacer and an empty box of the icon's size follow,
 * so both ends of the row take equal width. Both branches emit layout nodes by hand: start a
 * reusable node, create or reuse it, apply measure policy, locals, key hash and modifier through
 * the node updaters, emit children, then close the node.
 */
package unnamed;

import unnamed.ComposeScope;

import unnamed.Alignments;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class TitledContentLambda implements Function3 {

    /**
     * 0 selects the compact row; any other value selects the full-width row.
     */
    public final int variant;
    public final String label;

    public TitledContentLambda(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.variant;
        Unit unitValue = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposeScope buttonScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int i3 = (Integer) obj3;
        switch (i2) {
            case 0: {
                // Only a null check; the scope is not otherwise used.
                buttonScope.getClass();
                // When shouldRender returns false, the whole row is skipped and its earlier output
                // stays in place.
                if (composer.shouldRender(i3 & 1, (i3 & 0x11) != 16)) {
                    String str = this.label;
                    // A null result means the title has no icon, and the row then shows only text.
                    String str2 = IconCatalog.iconForTitle(str);
                    Modifier2 padded = PaddingModifiers.padding(modifierCompanion, 16.0f, 8.0f);
                    Alignments.Vertical alignment = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                    long transitionInfo = composer.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (transitionInfo ^ transitionInfo >>> 32);
                    Slot locals = composer.currentLocals();
                    Modifier2 rowModifier = ContextFactory.materialize(composer, padded);
                    NodeFactory.INSTANCE.getClass();
                    Factory constructor = NodeUpdaters.CONSTRUCTOR;
                    // Node emission order: startReusableNode, then createNode on first insertion
                    // or useNode to reuse the existing node, then the updaters; the matching
                    // endGroup(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    // The updater functions fetched here are reused for the icon box below.
                    ResultChecker.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = NodeUpdaters.SET_LOCALS;
                    ResultChecker.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ResultChecker.set(setKeyHash, composer, keyHashValue);
                    KeyHashUpdater applyKeyHash = NodeUpdaters.APPLY_KEY_HASH;
                    ResultChecker.updateKeyHash(composer, applyKeyHash);
                    Function2 setModifier = NodeUpdaters.SET_MODIFIER;
                    ResultChecker.set(setModifier, composer, rowModifier);
                    // The icon and no-icon branches each open a replace group with their own key
                    // and share the endGroup(false) after, so the group structure balances either
                    // way.
                    if (str2 != null) {
                        composer.startReplaceGroup(1690784440);
                        Modifier2 iconBox = SizeModifiers.size(modifierCompanion, 20.0f);
                        BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        long stack = composer.compoundKeyHash;
                        // The hash is read and folded again inside the icon group rather than
                        // reused from the row.
                        int boxKeyHash = (int) (stack ^ stack >>> 32);
                        Slot info = composer.currentLocals();
                        Modifier2 collector = ContextFactory.materialize(composer, iconBox);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ResultChecker.set(setMeasurePolicy, composer, measurePolicy);
                        ResultChecker.set(setLocals, composer, info);
                        // TextUtil.applyKeyHash takes the key-hash updater and the apply step
                        // together, where the row applied them in two calls.
                        TextUtil.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ResultChecker.set(setModifier, composer, collector);
                        IconCatalog.SidebarIcon(str2, SizeModifiers.size(modifierCompanion, 20.0f), composer, 48);
                        // Closes the icon box node; the spacer after it separates icon from title.
                        composer.endGroup(true);
                        SpacerBox.render(composer, SizeModifiers.width(modifierCompanion, 8.0f));
                    } else {
                        composer.startReplaceGroup(1674690077);
                    }
                    composer.endGroup(false);
                    // No modifier is passed for the title here, unlike the full-width variant,
                    // which gives the title a weight.
                    Output.renderTitledPanel(str, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, TorrentParser.packInt(13), Color2.PRIMARY, 0L, new TextOverflowMode(3), 0L, 2, false, 2, 0, null, composer, 199680, 3120, 120274);
                    // Mirrors the leading icon and spacer with an equal trailing spacer and box, 8
                    // + 20 units on each side, so the two ends of the row match in width.
                    if (str2 != null) {
                        composer.startReplaceGroup(1691383298);
                        SpacerBox.render(composer, SizeModifiers.width(modifierCompanion, 8.0f));
                        SpacerBox.render(composer, SizeModifiers.size(modifierCompanion, 20.0f));
                    } else {
                        // Uses the same no-icon key as the empty group above.
                        composer.startReplaceGroup(1674690077);
                    }
                    composer.endGroup(false);
                    // Closes the row node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                buttonScope.getClass();
                if (composer.shouldRender(i3 & 1, (i3 & 0x11) != 16)) {
                    String str = this.label;
                    String str2 = IconCatalog.iconForTitle(str);
                    // Full-width variant: the row fills its width, and the padding arguments are
                    // 18 and 12 instead of 16 and 8.
                    Modifier2 padded = PaddingModifiers.padding(ModifierDefaults.fillWidth(modifierCompanion), 18.0f, 12.0f);
                    Alignments.Vertical alignment = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, alignment, composer, 48);
                    long transitionInfo = composer.compoundKeyHash;
                    int keyHash = (int) (transitionInfo ^ transitionInfo >>> 32);
                    Slot locals = composer.currentLocals();
                    Modifier2 rowModifier = ContextFactory.materialize(composer, padded);
                    NodeFactory.INSTANCE.getClass();
                    Factory constructor = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    ResultChecker.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = NodeUpdaters.SET_LOCALS;
                    ResultChecker.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ResultChecker.set(setKeyHash, composer, keyHashValue);
                    KeyHashUpdater applyKeyHash = NodeUpdaters.APPLY_KEY_HASH;
                    ResultChecker.updateKeyHash(composer, applyKeyHash);
                    Function2 setModifier = NodeUpdaters.SET_MODIFIER;
                    ResultChecker.set(setModifier, composer, rowModifier);
                    if (str2 != null) {
                        composer.startReplaceGroup(-833018056);
                        Modifier2 iconBox = SizeModifiers.size(modifierCompanion, 21.0f);
                        BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        long stack = composer.compoundKeyHash;
                        int boxKeyHash = (int) (stack ^ stack >>> 32);
                        Slot info = composer.currentLocals();
                        Modifier2 collector = ContextFactory.materialize(composer, iconBox);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ResultChecker.set(setMeasurePolicy, composer, measurePolicy);
                        ResultChecker.set(setLocals, composer, info);
                        TextUtil.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ResultChecker.set(setModifier, composer, collector);
                        // The icon here is 21 units instead of 20, followed by a 10-unit spacer
                        // instead of 8.
                        IconCatalog.SidebarIcon(str2, SizeModifiers.size(modifierCompanion, 21.0f), composer, 48);
                        composer.endGroup(true);
                        SpacerBox.render(composer, SizeModifiers.width(modifierCompanion, 10.0f));
                    } else {
                        composer.startReplaceGroup(-836191898);
                    }
                    composer.endGroup(false);
                    long textColor = ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text;
                    long value1 = TorrentParser.packInt(15);
                    Color2 popup = Color2.SECONDARY;
                    // WeightModifier(1.0f, true) gives the title the remaining row width, which
                    // pushes the trailing spacer and box to the far end.
                    Output.renderTitledPanel(str, new WeightModifier(1.0f, true), textColor, value1, popup, 0L, new TextOverflowMode(3), 0L, 2, false, 2, 0, null, composer, 199680, 3120, 120272);
                    if (str2 != null) {
                        composer.startReplaceGroup(-832476982);
                        // The trailing 10 + 21 units mirror the leading spacer and icon.
                        SpacerBox.render(composer, SizeModifiers.width(modifierCompanion, 10.0f));
                        SpacerBox.render(composer, SizeModifiers.size(modifierCompanion, 21.0f));
                    } else {
                        composer.startReplaceGroup(-836191898);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // A skipped row keeps its previous content.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
