/*
 * Builds the content of several composable slots, one per kind value, each called with a scope, a
 * Composer and an int of change flags. The constructor fixes kind and a shared StateHolder, and
 * invoke switches on kind to draw text with TextComposables.textColumn, buttons with
 * ActionButton.show, or both. Every branch runs the same steps in order: null-check the scope, ask
 * the composer whether to run, and otherwise skip to the group end. Each click handler is built
 * around the same StateHolder with its own kind, so the buttons act on state the caller owns.
 */
package unnamed;

import unnamed.ComposeScope;

import unnamed.TextComposables;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Implements the raw Function3, so invoke gets untyped arguments and casts them itself; an
 * argument of the wrong type fails with ClassCastException.
 */
public final class ActionLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own case, and any other value, e.g. 10
     * or -1, takes the default branch.
     */
    public final int kind;
    /**
     * Shared with every click handler created here; in cases 4 and 5 it is also read as a Boolean,
     * so what it holds depends on the kind the caller chose.
     */
    public final StateHolder state;

    public ActionLambda(StateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        StateHolder state = this.state;
        // Sentinel that rememberedValue returns while a slot holds nothing yet; each branch
        // compares against it by identity, so its handler is created only once.
        ComposeEmpty empty = ComposerKeys.EMPTY;
        // Receiver for every Sizing.fillWidth and LayoutUtil.padding modifier built in this
        // method.
        ColumnSpec columnSpec = ColumnSpec.INSTANCE;
        switch (this.kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass is called only for its null check: a null scope throws
                // NullPointerException before anything is drawn.
                scope.getClass();
                // The body runs only when shouldExecute agrees. It gets bit 0 of flags and whether
                // bits 0 and 4 differ from the pattern 16; e.g. flags 16 gives false, flags 17
                // gives true. Otherwise skipToGroupEnd keeps the group's earlier output.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The palette is read through composer.consume on this key, so each text takes
                    // its colour from the current LauncherPalette: text for the first line,
                    // textMuted for the next two.
                    TextStyleKey paletteLocal = LauncherTheme.shapes;
                    TextComposables.textColumn("Версия 1.1-RC8\nЛаунчер, медиатека, IPTV, NovaTorr и Nova Store.\nOK — открыть; удержание OK — действия.", null, ((LauncherPalette) composer.consume(paletteLocal)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    TextComposables.textColumn("Разбор публичных страниц: jsoup 1.23.2 (MIT). Обработчики поиска написаны независимо; код LazyMedia не входит в APK.", null, ((LauncherPalette) composer.consume(paletteLocal)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    TextComposables.textColumn("Открытые компоненты: AndroidX / Media3 (Apache 2.0), libdovi 3.3.2 (MIT), OkHttp (Apache 2.0), jcifs-ng (LGPL 2.1+), TorrServer MatriX.144.1 (GPL 3.0). TorrServer работает отдельным процессом. Исходники: github.com/example-dev/TorrServer, тег MatriX.144.1; github.com/example-maintainer/dovi_tool. Исходники и лицензии поставляются рядом с APK.", null, ((LauncherPalette) composer.consume(paletteLocal)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // The handler is allocated only while the slot still holds the empty sentinel,
                    // then stored, so later passes read the same instance back.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ClickAction2(state, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // A full-width button whose handler is a ClickAction2 of kind 1 over the
                    // shared state.
                    ActionButton.show("Готово", (ClickAction) onClick, Sizing.fillWidth(columnSpec, 1.0f), composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit.INSTANCE whether the body ran or was skipped.
                return unit;
            }
            // Draws a column of six full-width buttons. rememberedValue takes no key, so each
            // handler is matched to its slot by call order, and reordering or inserting a button
            // changes which stored handler each one reads.
            case 1: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object onClick2 = composer2.rememberedValue();
                    if (onClick2 == empty) {
                        // The first two buttons use ClickAction2 kinds 28 and 29. The next four
                        // use SourceFormStateSetter kinds 0 to 3, in order.
                        onClick2 = new ClickAction2(state, 28);
                        composer2.updateRememberedValue(onClick2);
                    }
                    ActionButton.show("Видео из файла", (ClickAction) onClick2, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                    Object onClick3 = composer2.rememberedValue();
                    if (onClick3 == empty) {
                        onClick3 = new ClickAction2(state, 29);
                        composer2.updateRememberedValue(onClick3);
                    }
                    ActionButton.show("Папка или USB", (ClickAction) onClick3, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                    Object onClick4 = composer2.rememberedValue();
                    if (onClick4 == empty) {
                        onClick4 = new SourceFormStateSetter(state, 0);
                        composer2.updateRememberedValue(onClick4);
                    }
                    ActionButton.show("Плейлист M3U из файла", (ClickAction) onClick4, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                    Object onClick5 = composer2.rememberedValue();
                    if (onClick5 == empty) {
                        onClick5 = new SourceFormStateSetter(state, 1);
                        composer2.updateRememberedValue(onClick5);
                    }
                    ActionButton.show("Видео или IPTV по ссылке", (ClickAction) onClick5, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                    Object onClick6 = composer2.rememberedValue();
                    if (onClick6 == empty) {
                        onClick6 = new SourceFormStateSetter(state, 2);
                        composer2.updateRememberedValue(onClick6);
                    }
                    ActionButton.show("SMB / NAS", (ClickAction) onClick6, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                    Object onClick7 = composer2.rememberedValue();
                    if (onClick7 == empty) {
                        onClick7 = new SourceFormStateSetter(state, 3);
                        composer2.updateRememberedValue(onClick7);
                    }
                    ActionButton.show("WebDAV", (ClickAction) onClick7, Sizing.fillWidth(columnSpec, 1.0f), composer2, 438, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a status line, a full-width ib2.c call and a cancel button backed by
            // SourceFormStateSetter kind 8.
            case 2: {
                ComposeScope scope = (ComposeScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer3.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.textColumn("Читаю каталог…", null, ((LauncherPalette) composer3.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131066);
                    ib2.c(Sizing.fillWidth(columnSpec, 1.0f), 0L, 0L, 0, 0.0f, composer3, 6);
                    Object onClick8 = composer3.rememberedValue();
                    if (onClick8 == empty) {
                        onClick8 = new SourceFormStateSetter(state, 8);
                        composer3.updateRememberedValue(onClick8);
                    }
                    ActionButton.show("Отмена", (ClickAction) onClick8, Sizing.fillWidth(columnSpec, 1.0f), composer3, 438, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                // Uses an inverted guard that skips and returns early instead of an else branch;
                // the effect is the same as in the other cases.
                if (!composer4.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                Object onClick9 = composer4.rememberedValue();
                if (onClick9 == empty) {
                    onClick9 = new SourceFormStateSetter(state, 14);
                    composer4.updateRememberedValue(onClick9);
                }
                // The full-width modifier is wrapped by Sizing.heightIn with 58.0f and 0.0f, so
                // this is the only button in this class given a height setting.
                ActionButton.show("＋ Подключить источник", (ClickAction) onClick9, Sizing.heightIn(Sizing.fillWidth(columnSpec, 1.0f), 58.0f, 0.0f, 2), composer4, 438, 0);
                return unit;
            }
            // Draws a label only, with no click handler. The state must hold a Boolean, and true
            // switches to the in-progress text. A null or non-Boolean value fails on the cast or
            // unboxing.
            case 4: {
                ComposeScope buttonScope = (ComposeScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonScope.getClass();
                if (composer5.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean busy = ((Boolean) state.getValue()).booleanValue();
                    // The label gets padding 14 on columnSpec and different flag values than the
                    // unpadded texts in cases 0 and 2.
                    TextComposables.textColumn(busy ? "Проверка…" : "Установить", LayoutUtil.padding(columnSpec, 14.0f), ((LauncherPalette) composer5.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 48, 0, 131064);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Works like case 4 but with the catalogue-refresh labels; the state is read each time
            // the body runs, so a change to it updates the text.
            case 5: {
                ComposeScope buttonScope = (ComposeScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                buttonScope.getClass();
                if (composer6.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean busy2 = ((Boolean) state.getValue()).booleanValue();
                    TextComposables.textColumn(busy2 ? "Обновление…" : "Обновить каталог", LayoutUtil.padding(columnSpec, 14.0f), ((LauncherPalette) composer6.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 48, 0, 131064);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 6 to 9 and the default each draw one button with a null modifier, unlike the
            // full-width buttons above; only the handler type and its kind differ.
            case 6: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                if (!composer7.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                Object onClick10 = composer7.rememberedValue();
                if (onClick10 == empty) {
                    onClick10 = new ActionHandler(state, 0);
                    composer7.updateRememberedValue(onClick10);
                }
                // Uses ActionHandler kind 0 here; the default branch uses kind 2 of the same type.
                ActionButton.show("Magnet-ссылка", (ClickAction) onClick10, null, composer7, 54, 4);
                return unit;
            }
            case 7: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                if (composer8.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object onClick11 = composer8.rememberedValue();
                    if (onClick11 == empty) {
                        // Cases 7, 8 and 9 use CancelAction2 kinds 27, 29 and 28, so the numbers
                        // do not follow case order.
                        onClick11 = new CancelAction2(state, 27);
                        composer8.updateRememberedValue(onClick11);
                    }
                    ActionButton.show("Поиск раздач", (ClickAction) onClick11, null, composer8, 54, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                if (composer9.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object onClick12 = composer9.rememberedValue();
                    if (onClick12 == empty) {
                        onClick12 = new CancelAction2(state, 29);
                        composer9.updateRememberedValue(onClick12);
                    }
                    ActionButton.show("Файл .torrent", (ClickAction) onClick12, null, composer9, 54, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                if (composer10.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object onClick13 = composer10.rememberedValue();
                    if (onClick13 == empty) {
                        onClick13 = new CancelAction2(state, 28);
                        composer10.updateRememberedValue(onClick13);
                    }
                    ActionButton.show("Настройки NovaTorr", (ClickAction) onClick13, null, composer10, 54, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every kind outside 0 to 9, so an unexpected kind still draws this button
            // instead of failing.
            default: {
                ComposeScope pair = (ComposeScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                pair.getClass();
                if (composer11.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object onClick14 = composer11.rememberedValue();
                    if (onClick14 == empty) {
                        onClick14 = new ActionHandler(state, 2);
                        composer11.updateRememberedValue(onClick14);
                    }
                    ActionButton.show("Очистить историю", (ClickAction) onClick14, null, composer11, 54, 4);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
