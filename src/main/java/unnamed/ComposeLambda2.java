/*
 * Holds two captured values and, in f, runs the body chosen by kind. Kinds 0–3 and the default
 * emit composable UI and return Unit. Kind 4 sets a typeface span on a Spannable, and kind 5
 * builds and returns a pointer-input modifier node. Each body casts first and second to its own
 * types, so the constructor arguments must fit the kind they are used with. The composable bodies
 * pass the $changed bits to composer.T and call W when T is false. They cache objects by comparing
 * composer.Q with the emptyValue sentinel before storing them with k0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda2 implements yn0 {
    /**
     * Picks the branch in f: 0 to 5 have their own cases, and any other value falls to the default
     * case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 2, storing the callback in first and the id in second, which are the slots case 2
     * reads them from.
     */
    public ComposeLambda2(String variantId, Function1 onVariantChange) {
        this.kind = 2;
        this.second = variantId;
        this.first = onVariantChange;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        // Values used by several cases are read once before the switch. first maps to captured1
        // and second to captured2. zero stays 0 and serves as the slant fallback in case 4 and in
        // the default case's condition.
        int kind = this.kind;
        gq1 baseModifier = gq1.a;
        nc emptyValue = kw.a;
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.second;
        Object captured1 = this.first;
        int zero = 0;
        switch (kind) {
            case 0: {
                Function1 content = (Function1) captured1;
                CardColors slotOwner = (CardColors) captured2;
                ComposeScope scope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                // T gets bit 0 of $changed and whether the bits under mask 0x11 differ from 0x10.
                // For example, $changed 16 gives 16 & 0x11 = 16 and passes false, while 17 gives
                // 17 and passes true. When T returns false, only W runs.
                if (composer.T($changed & 1, ($changed & 0x11) != 16)) {
                    Object remembered = composer.Q();
                    // A ContentSlotList is built and handed to k0 only when Q yields the
                    // emptyValue sentinel; otherwise the object from Q is reused.
                    if (remembered == emptyValue) {
                        remembered = new ContentSlotList();
                        composer.k0(remembered);
                    }
                    ContentSlotList slotList = (ContentSlotList) remembered;
                    // The list may be a reused one, so it is emptied first. That way only the
                    // entries content adds during this call reach renderEntries.
                    slotList.entries.clear();
                    content.invoke(slotList);
                    slotList.renderEntries(slotOwner, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                String supportText = (String) captured1;
                LauncherPalette palette = (LauncherPalette) captured2;
                ComposeScope rowScope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                rowScope.getClass();
                if (composer.T(1 & $changed, ($changed & 0x11) != 16)) {
                    // The text is one of two fixed literals depending only on whether supportText
                    // is null; supportText itself is never displayed.
                    String title = supportText != null ? "Поддержать" : "Ссылка скоро появится";
                    long textColor = palette.text;
                    // The values 15 and 20 go through mp1.s into the font size and line height,
                    // with palette.text as the color.
                    long fontSize = mp1.s(15);
                    long lineHeight = mp1.s(20);
                    TextWeight fontWeight = TextWeight.d;
                    qm1.a(title, a21.U(Sizing.e(baseModifier, 1.0F), 12.0F, 12.0F), textColor, fontSize, fontWeight, 0L,
                            new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 199728, 6, 129488);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                String variantId = (String) captured2;
                Function1 onVariantChange = (Function1) captured1;
                ComposeScope scope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                scope.getClass();
                if (composer.T($changed & 1, ($changed & 0x11) != 16)) {
                    // The result of a21.o on variantId and the literal "dynamic" is passed to
                    // sl1.a beside the fixed label.
                    boolean dynamic = a21.o(variantId, "dynamic");
                    boolean callbackChanged = composer.f(onVariantChange);
                    Object remembered = composer.Q();
                    // A new ToggleLambda is stored when composer.f reports a different
                    // onVariantChange or nothing is cached yet, so the stored lambda never
                    // captures an older callback.
                    if (callbackChanged || remembered == emptyValue) {
                        remembered = new ToggleLambda(onVariantChange, 1);
                        composer.k0(remembered);
                    }
                    sl1.a("Перелив", dynamic, (Function0) remembered, null, composer, 6);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                // Renders a card for an IconEntry. An outer node holds the content drawn by
                // contentRenderer, an optional gradient overlay, an optional badge, and a column
                // with the title, the description and an optional progress track.
                Shape shape = z11.M;
                iv contentRenderer = (iv) captured1;
                IconEntry feature = (IconEntry) captured2;
                ComposeScope boxScope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                boxScope.getClass();
                if (composer.T($changed & 1, ($changed & 0x11) != 16)) {
                    gq1 base = gq1.a;
                    Modifier2 modifier = Sizing.c(base, 1.0F);
                    Alignment alignment = Alignments.b;
                    MeasurePolicy measurePolicy = xk.d(alignment, false);
                    long keyHash = composer.T;
                    // The 64-bit composer.T is folded to 32 bits by XOR-ing its high half into its
                    // low half. For example, 0x0000000100000002 becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.l();
                    Modifier2 materialized = z11.H(composer, modifier);
                    ew.u.getClass();
                    NodeFactory nodeFactory = dw.b;
                    composer.e0();
                    // When composer.S is set, a node is made from nodeFactory through k; otherwise
                    // n0 is called. The same choice repeats for the column and the track.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    Function2 setMeasurePolicy = dw.e;
                    // The setters run in a fixed order: measure policy, locals, hash, reset, then
                    // modifier. The column and the track repeat this order.
                    sl1.v(setMeasurePolicy, composer, measurePolicy);
                    Function2 setLocals = dw.d;
                    sl1.v(setLocals, composer, locals);
                    Integer hashValue = hash;
                    Function2 setHash = dw.f;
                    sl1.v(setHash, composer, hashValue);
                    Function1 reset = dw.g;
                    sl1.r(composer, reset);
                    Function2 setModifier = dw.c;
                    sl1.v(setModifier, composer, materialized);
                    contentRenderer.i(feature, Sizing.c(base, 1.0F), composer, 48);
                    // Entries whose type is not Action get a full-size overlay drawn over the
                    // content; Action entries get none.
                    if (feature.type != IconEntryType.Action) {
                        // Each branch opens a group with its own key, and the composer.p(false)
                        // after the if/else closes whichever group was opened.
                        composer.b0(148747871);
                        Modifier2 overlayModifier = Sizing.c(base, 1.0F);
                        long edgeColor = vs.g;
                        vs topColor = new vs(edgeColor);
                        vs middleColor = new vs(edgeColor);
                        // The gradient has three stops: two at vs.g and a last one that vs.b
                        // derives from 0.94 and the palette background.
                        long bottomColor = vs.b(0.94F,
                                ((LauncherPalette) composer.j(LauncherTheme.shapes)).background);
                        xk.a(cq.i(overlayModifier,
                                nc.F(p20.X(new vs[]{topColor, middleColor, new vs(bottomColor)}))), composer, 0);
                    } else {
                        composer.b0(302686323);
                    }
                    composer.p(false);
                    // The badge is drawn only when yx2.U returns false for feature.badge. It is
                    // placed with Alignments.d inside the box.
                    boolean badgeBlank = yx2.U(feature.badge);
                    jl boxInstance = jl.a;
                    if (!badgeBlank) {
                        composer.b0(316598007);
                        String badge = feature.badge;
                        long badgeColor = vs.d;
                        long badgeSize = mp1.s(10);
                        TextWeight badgeWeight = TextWeight.f;
                        qm1.a(badge,
                                a21.U(cq.j(vh3.o(a21.T(boxInstance.a(Alignments.d), 11.0F), ui2.a(7.0F)),
                                        vs.b(0.6F, vs.b), shape), 8.0F, 5.0F),
                                badgeColor, badgeSize, badgeWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064,
                                0, 131024);
                    } else {
                        composer.b0(302686323);
                    }
                    composer.p(false);
                    // The text column is aligned with Alignments.j inside the box, and its width
                    // is passed through Sizing.e with 1.0F.
                    Modifier2 contentModifier = a21.U(Sizing.e(boxInstance.a(Alignments.j), 1.0F), 12.0F, 13.0F);
                    HorizontalAlign horizontalAlignment = Alignments.p;
                    ColumnMeasurePolicy rowMeasurePolicy = lt.a(vh3.d, horizontalAlignment, composer, 48);
                    long keyHash2 = composer.T;
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionLocalMap locals2 = composer.l();
                    Modifier2 materialized2 = z11.H(composer, contentModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    sl1.v(setMeasurePolicy, composer, rowMeasurePolicy);
                    sl1.v(setLocals, composer, locals2);
                    // mw.E receives the hash, the setHash setter and reset together, in place of
                    // the two separate calls the outer box uses.
                    mw.E(hash2, composer, setHash, composer, reset);
                    sl1.v(setModifier, composer, materialized2);
                    String title = feature.title;
                    TextStyleKey paletteLocal = LauncherTheme.shapes;
                    long titleColor = ((LauncherPalette) composer.j(paletteLocal)).text;
                    long titleSize = mp1.s(16);
                    TextWeight titleWeight = TextWeight.f;
                    qm1.a(title, Sizing.e(base, 1.0F), titleColor, titleSize, titleWeight, 0L, new TextAlignment(3), 0L, 2, false, 2,
                            0, null, composer, 199728, 3120, 120272);
                    // The description line follows the same rule as the badge: it is skipped when
                    // yx2.U returns true for it. It uses palette.textMuted at size 11.
                    if (!yx2.U(feature.description)) {
                        composer.b0(850916271);
                        String description = feature.description;
                        long descriptionColor = ((LauncherPalette) composer.j(paletteLocal)).textMuted;
                        long descriptionSize = mp1.s(11);
                        qm1.a(description, a21.W(Sizing.e(base, 1.0F), 0.0F, 3.0F, 0.0F, 0.0F, 13), descriptionColor,
                                descriptionSize, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, composer, 3120, 3120,
                                120304);
                    } else {
                        composer.b0(835724969);
                    }
                    composer.p(false);
                    Float score = feature.progress;
                    Number coerced;
                    // A null progress skips tm1.k and leaves coerced null, which leads to the
                    // empty group below and no track.
                    if (score != null) {
                        coerced = tm1.k(score, 0.0F, 1.0F);
                    } else {
                        coerced = null;
                    }
                    if (coerced == null) {
                        composer.b0(851411650);
                        composer.p(false);
                    } else {
                        // Opens a track node using the same setter sequence as the box and the
                        // column.
                        composer.b0(851411651);
                        float fraction = coerced.floatValue();
                        Modifier2 progressTrackModifier = cq.j(vh3.o(Sizing.g(Sizing.e(a21.W(base, 0.0F, 9.0F, 0.0F, 0.0F, 13),
                                1.0F), 4.0F), ui2.a(2.0F)), vs.b(0.25F, vs.d), shape);
                        MeasurePolicy trackMeasurePolicy = xk.d(alignment, false);
                        long keyHash3 = composer.T;
                        int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                        CompositionLocalMap locals3 = composer.l();
                        Modifier2 materialized3 = z11.H(composer, progressTrackModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        sl1.v(setMeasurePolicy, composer, trackMeasurePolicy);
                        sl1.v(setLocals, composer, locals3);
                        mw.E(hash3, composer, setHash, composer, reset);
                        sl1.v(setModifier, composer, materialized3);
                        // fraction goes to Sizing.e for the filled bar, the same call that gets
                        // 1.0F for full-width items, and the bar is drawn in the palette accent
                        // color.
                        xk.a(cq.j(Sizing.b(Sizing.e(base, fraction), 1.0F),
                                ((LauncherPalette) composer.j(paletteLocal)).accent, shape), composer, 0);
                        // p(true) closes the track node, and p(false) closes the group keyed
                        // 851411651.
                        composer.p(true);
                        composer.p(false);
                    }
                    // The two p(true) calls close the column and then the outer box, matching the
                    // two e0 calls in reverse order.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                // Kind 4 is called with a style and a [start, end) range rather than a composer;
                // it resolves a Typeface for the style and spans it over that range.
                Spannable spannable = (Spannable) captured1;
                p8 holder = (p8) captured2;
                pu2 spanStyle = (pu2) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                s03 fontFamily = spanStyle.f;
                TextWeight styleWeight = spanStyle.c;
                // Missing style fields fall back to defaults: weight to TextWeight.c, slant to
                // zero, and width to 65535.
                TextWeight fontWeight = styleWeight == null ? TextWeight.c : styleWeight;
                mm0 fontSlant = spanStyle.d;
                int slant = fontSlant != null ? fontSlant.a : zero;
                nm0 fontWidth = spanStyle.e;
                int width = fontWidth != null ? fontWidth.a : 65535;
                q8 cache = (q8) holder.b;
                qg3 fontSource = ((FontResolver) cache.e).b(fontFamily, fontWeight, slant, width);
                Typeface typeface;
                // When the resolver returns a qg3, its a field is the typeface. Otherwise a new
                // h72 wrapping the result and the previous cache.k replaces cache.k, and its d
                // field is used.
                if (!(fontSource instanceof qg3)) {
                    Object resolved = (cache.k = new h72(fontSource, cache.k)).d;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object value = fontSource.a;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take the typeface.
                spannable.setSpan(new vl0(1, typeface), start, end, 33);
                return unit;
            }
            case 5: {
                // Kind 5 returns a modifier node instead of Unit. The modifier argument is not
                // used in building it.
                LayoutSource source = (LayoutSource) captured1;
                SuspendFlow flow = (SuspendFlow) captured2;
                Modifier2 modifier = (Modifier2) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This group stays open across all the cached lookups and is closed by p(false)
                // just before the return.
                composer.b0(-102778667);
                Object remembered = composer.Q();
                if (remembered == emptyValue) {
                    remembered = dk1.x(composer);
                    composer.k0(remembered);
                }
                CoroutineScope scope = (CoroutineScope) remembered;
                Object rememberedState = composer.Q();
                if (rememberedState == emptyValue) {
                    rememberedState = xn1.a0(null);
                    composer.k0(rememberedState);
                }
                kt1 dragState = (kt1) rememberedState;
                // latestSource comes from xn1.b0 each call, and the handler below is checked
                // against it.
                kt1 latestSource = xn1.b0(source, composer);
                boolean flowChanged = composer.f(flow);
                Object rememberedEffect = composer.Q();
                // The effect lambda is rebuilt only when composer.f reports a different flow, and
                // dk1.c is then called with flow as its key.
                if (flowChanged || rememberedEffect == emptyValue) {
                    rememberedEffect = new EffectLambda(6, dragState, flow);
                    composer.k0(rememberedEffect);
                }
                dk1.c(flow, (Function1) rememberedEffect, composer);
                // The non-short-circuit | makes all three checks run on every call, even when an
                // earlier one is already true.
                boolean invalid = composer.h(scope) | composer.f(flow) | composer.f(latestSource);
                Object rememberedHandler = composer.Q();
                if (invalid || rememberedHandler == emptyValue) {
                    // The handler is rebuilt when the scope, flow or latestSource check reports a
                    // change, so it holds the current three plus the cached dragState.
                    rememberedHandler = new DragInputHandler(scope, dragState, flow, latestSource);
                    composer.k0(rememberedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                h03 modifierNode = new h03(flow, null, handler, 6);
                composer.p(false);
                return modifierNode;
            }
            // Reached for any kind outside 0–5. It shows fixed explanatory text, the ib2.c element
            // and a full-width cancel button.
            default: {
                kt1 state = (kt1) captured1;
                Function0 cancelAction = (Function0) captured2;
                ComposeScope scope = (ComposeScope) arg1;
                Composer composer = (Composer) arg2;
                int $changed = (Integer) arg3;
                scope.getClass();
                // Since zero is 0, this condition is the same as in the other composable cases.
                if (composer.T($changed & 1, ($changed & 0x11) != 16 ? true : zero != 0)) {
                    qm1.a("Получаем список файлов и добавляем раздачу в фоне. После подготовки откроется видео или выбор файла.",
                            null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0L, null,
                            0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 6, 0, 130554);
                    ib2.c(Sizing.e(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    // The click lambda is rebuilt when either state or cancelAction changes, and
                    // it captures both.
                    boolean invalid = composer.f(state) | composer.f(cancelAction);
                    Object remembered = composer.Q();
                    if (invalid || remembered == emptyValue) {
                        remembered = new ClickLambda(cancelAction, state, 2);
                        composer.k0(remembered);
                    }
                    ActionButton.render("Отмена", (Function0) remembered, Sizing.e(baseModifier, 1.0F), composer, 390, 0);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }

    public ComposeLambda2(int kind, Object captured1, Object captured2) {
        this.kind = kind;
        this.first = captured1;
        this.second = captured2;
    }
}
