/*
 * Renders one of four Russian-language screens into the composer passed as the second argument of
 * f, using the third argument as the change mask. The kind field, fixed by whichever constructor
 * ran, picks the screen: a catalog video's details with bookmark buttons, playback and Dolby
 * Vision options, a shared-folder browser, or a tracker source editor. The eight fields are shared
 * slots that each kind fills with different objects, so a constructor and its switch case must
 * agree on what each slot holds. Each button's action is built once, stored in the composer, and
 * rebuilt only when its inputs report a change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import unnamed.SourceRepository;

import unnamed.TrackerType;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves exactly one kind; every field is final, so a screen's inputs never change
 * after construction.
 */
public final class SourceSettingsLambda implements yn0 {
    /**
     * Set only by the four constructors to 0, 1, 2 or 3; the switch handles 0 to 2 explicitly and
     * sends every other value, in practice 3, to the default branch.
     */
    public final int kind;

    /**
     * The Object slots below hold a different runtime type per kind; a constructor that stores a
     * mismatching type makes the cast in f throw ClassCastException.
     */
    public final Object options;
    public final Object listener;
    public final Object callback;
    public final Object store;
    public final kt1 itemState;
    public final kt1 textState;
    public final kt1 flagState;
    public final n22 navState;

    /**
     * Kind 1: store gets the Context and callback the action for the "Done" button. navState is
     * the seek-step state, and itemState, textState and flagState are the P7, FEL-loss and
     * strict-check toggles; options and listener are later read as the strict-check linked state
     * and the P5 prompt state.
     */
    public SourceSettingsLambda(Context signature, Function0 simulateMouse, n22 resultsState, kt1 isChecking, kt1 resultMsg, kt1 filters, kt1 mods, kt1 showCustomBg) {
        this.kind = 1;
        this.store = signature;
        this.callback = simulateMouse;
        this.navState = resultsState;
        this.itemState = isChecking;
        this.textState = resultMsg;
        this.flagState = filters;
        this.options = mods;
        this.listener = showCustomBg;
    }

    /**
     * Kind 0: store gets the BookmarkStore, itemState the video state, callback the
     * bookmarks-changed action and options the back action. listener is the optional description
     * picker, textState feeds the search action, and flagState is the status text.
     */
    public SourceSettingsLambda(BookmarkStore kb, kt1 arguments, Function0 callback, Function0 modMenu, Function1 modSelect, kt1 modSearch, n22 cs2, kt1 statusMsg) {
        this.kind = 0;
        this.store = kb;
        this.itemState = arguments;
        this.callback = callback;
        this.options = modMenu;
        this.listener = modSelect;
        this.textState = modSearch;
        this.navState = cs2;
        this.flagState = statusMsg;
    }

    /**
     * Kind 2: callback is the back-to-connection action, store the root path string and listener
     * the folder chooser. itemState is the current path, textState the loading flag, flagState the
     * error text, navState the retry target, and options the folder list.
     */
    public SourceSettingsLambda(Function0 callback, String kb, Function1 arguments, kt1 callback2, kt1 arguments2, kt1 modMenu, n22 modSelect, kt1 modSearch) {
        this.kind = 2;
        this.callback = callback;
        this.store = kb;
        this.listener = arguments;
        this.itemState = callback2;
        this.textState = arguments2;
        this.flagState = modMenu;
        this.navState = modSelect;
        this.options = modSearch;
    }

    /**
     * Kind 3: store holds the TrackerType and callback the SourceRepository; options holds the
     * error text state and listener the dialog visibility state.
     */
    public SourceSettingsLambda(kt1 panelMsg, kt1 entryTitle, kt1 entryKey, kt1 entryData, kt1 entryDispose, n22 post, SourceRepository savedParams, TrackerType items) {
        this.kind = 3;
        this.itemState = panelMsg;
        this.store = items;
        this.textState = entryTitle;
        this.flagState = entryKey;
        this.callback = savedParams;
        this.options = entryData;
        this.navState = post;
        this.listener = entryDispose;
    }

    /**
     * obj is ignored; obj2 must be a Composer and obj3 an Integer change mask, or the casts throw.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        n22 navState = this.navState;
        kt1 itemState = this.itemState;
        kt1 flagState = this.flagState;
        kt1 textState = this.textState;
        Unit unit = Unit.INSTANCE;
        gq1 modifier = gq1.a;
        // Each cached action is compared by identity against this value; a match means nothing has
        // been stored yet, so a new action is built.
        nc empty = kw.a;
        Object listener = this.listener;
        Object options = this.options;
        Object callback = this.callback;
        Object store = this.store;
        switch (i) {
            case 0: {
                BookmarkStore bookmarks = (BookmarkStore) store;
                Function0 onBookmarksChanged = (Function0) callback;
                Function0 onBack = (Function0) options;
                Function1 onSelectDescription = (Function1) listener;
                Composer scope = (Composer) obj2;
                int $changed = (Integer) obj3;
                // Every case opens with the same check: bit 0 of the mask, and whether the 0x11
                // bits differ from 16. For example, a mask of 0x10 gives 0 and false. When T
                // returns false, nothing is drawn and W runs instead.
                if (scope.T($changed & 1, ($changed & 0x11) != 16)) {
                    String[] parts = new String[2];
                    kt1 video = itemState;
                    // The year and the formatted rating form the metadata line. formatRating is
                    // called on the current value, so a rating change appears on the next
                    // composition.
                    parts[0] = ((CatalogVideo) video.getValue()).year;
                    parts[1] = ((CatalogVideo) video.getValue()).formatRating();
                    Iterable iterable = p20.X(parts);
                    ArrayList list = new ArrayList<>();
                    for (Object part : iterable) {
                        // Parts that yx2.U accepts are dropped before joining. If only the rating
                        // survives, meta is just the rating, with no leading separator.
                        if (!yx2.U((String) part)) {
                            list.add(part);
                        }
                    }
                    // Joins the kept parts with " · "; a year of "2019" and a rating of "7.5" give
                    // "2019 · 7.5".
                    String meta = ps.J0(list, " · ", null, null, null, 62);
                    TextStyleKey typographyLocal = LauncherTheme.shapes;
                    NovaHelpers.renderTitledPanel(meta, null, ((LauncherPalette) scope.j(typographyLocal)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 131066);
                    // Row with the description and search buttons
                    RowMeasurePolicy rowPolicy = RowLayout.a(new SpacedArrangement(10.0F, new HorizontalAlignment(24)), Alignments.l, scope, 6);
                    long keyHash = scope.T;
                    // Folds the 64-bit key into an int by XOR of its high and low halves;
                    // 0x0000000100000002 gives 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = scope.l();
                    Modifier2 rowModifier = z11.H(scope, modifier);
                    ew.u.getClass();
                    NodeFactory factory = dw.b;
                    // The row node is either created from the factory or reused, depending on
                    // scope.S. Policy, locals, key and modifier are then passed in with their dw
                    // keys, and the row's children run until the p(true) call after the search
                    // button.
                    scope.e0();
                    aw2 statusState = flagState;
                    if (scope.S) {
                        scope.k(factory);
                    } else {
                        scope.n0();
                    }
                    sl1.v(dw.e, scope, rowPolicy);
                    sl1.v(dw.d, scope, localMap);
                    Integer integer = compositeKey;
                    sl1.v(dw.f, scope, integer);
                    sl1.r(scope, dw.g);
                    sl1.v(dw.c, scope, rowModifier);
                    // The description picker is drawn only when a Function1 was supplied. Each
                    // branch opens a group with its own b0 number, so the single p(false) after
                    // the branch closes whichever one was opened.
                    if (onSelectDescription != null) {
                        scope.b0(-457031055);
                        // The action is rebuilt if either the picker function or the video state
                        // changes, so it never holds a stale video.
                        boolean pickChanged = scope.f(onSelectDescription) | scope.f(video);
                        Object pickAction = scope.Q();
                        if (pickChanged || pickAction == empty) {
                            // PickerAction mode 0 captures the picker and the video state.
                            pickAction = new PickerAction(onSelectDescription, video, 0);
                            scope.k0(pickAction);
                        }
                        ActionButton.render("Выбрать описание", (Function0) pickAction, null, scope, 6, 4);
                    } else {
                        scope.b0(-1294038783);
                    }
                    scope.p(false);
                    // The search action captures only textState and has no change check, so it is
                    // built once and reused for the life of this slot.
                    Object searchAction = scope.Q();
                    if (searchAction == empty) {
                        searchAction = new NavigateAction(textState, 8);
                        scope.k0(searchAction);
                    }
                    ActionButton.render("Найти раздачи", (Function0) searchAction, null, scope, 54, 4);
                    scope.p(true);
                    // navState.g() is passed as the group key for the two bookmark buttons; the
                    // p(false) after the "watch later" button closes this group.
                    scope.X(164464833, 0, navState.g(), null);
                    CatalogVideo value = (CatalogVideo) video.getValue();
                    // readEntry can return null; a missing entry counts as not favorite, so the
                    // button offers "Add to favorites".
                    JSONObject object = bookmarks.readEntry(value);
                    String str = (object != null ? object.optBoolean("favorite", false) : false)
                            ? "Убрать из избранного"
                            : "Добавить в избранное";
                    // Bookmarks, video and callback are all checked, and a change in any of them
                    // rebuilds the favorite action.
                    boolean favoriteChanged = scope.h(bookmarks) | scope.f(video) | scope.f(onBookmarksChanged);
                    Object favoriteAction = scope.Q();
                    if (favoriteChanged || favoriteAction == empty) {
                        // BookmarkAction mode 0 toggles the favorite and mode 1 the "watch later"
                        // flag. Both get navState along with the store, callback and video.
                        BookmarkAction action = new BookmarkAction(bookmarks, onBookmarksChanged, video, navState, 0);
                        scope.k0(action);
                        favoriteAction = action;
                    }
                    ActionButton.render(str, (Function0) favoriteAction, Sizing.e(modifier, 1.0F), scope, 384, 0);
                    CatalogVideo laterValue = (CatalogVideo) video.getValue();
                    JSONObject laterObject = bookmarks.readEntry(laterValue);
                    // A missing entry, or one without "later", shows "Watch later"; a true flag
                    // shows the removal label instead.
                    String str2 = (laterObject != null ? laterObject.optBoolean("later", false) : false)
                            ? "Убрать из «Посмотреть позднее»"
                            : "Посмотреть позднее";
                    boolean laterChanged = scope.h(bookmarks) | scope.f(video) | scope.f(onBookmarksChanged);
                    Object laterAction = scope.Q();
                    if (laterChanged || laterAction == empty) {
                        BookmarkAction action = new BookmarkAction(bookmarks, onBookmarksChanged, video, navState, 1);
                        scope.k0(action);
                        laterAction = action;
                    }
                    ActionButton.render(str2, (Function0) laterAction, Sizing.e(modifier, 1.0F), scope, 384, 0);
                    scope.p(false);
                    DescriptionPanel.render(((CatalogVideo) video.getValue()).description, scope, 0);
                    // The status line appears only when yx2.U rejects the status text, and it is
                    // drawn in the muted color.
                    if (!yx2.U((String) statusState.getValue())) {
                        scope.b0(164480339);
                        NovaHelpers.renderTitledPanel((String) statusState.getValue(), null, ((LauncherPalette) scope.j(typographyLocal)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 131066);
                    } else {
                        scope.b0(792331013);
                    }
                    scope.p(false);
                    // Only the exact provider "tvmaze" gets the TVmaze attribution; any other
                    // provider string is labelled Cinemeta / Stremio.
                    String source = ((CatalogVideo) video.getValue()).provider.equals("tvmaze") ? "TVmaze · CC BY-SA" : "Cinemeta / Stremio";
                    // Unlike the other panels, this one passes mp1.s(11) in the fourth argument
                    // together with the flags 3072 and 131058.
                    NovaHelpers.renderTitledPanel("Источник: ".concat(source), null, ((LauncherPalette) scope.j(typographyLocal)).textMuted, mp1.s(11), null, 0L, null, 0L, 0, false, 0, 0, null, scope, 3072, 0, 131058);
                    ActionButton.render("Назад", onBack, null, scope, 6, 4);
                } else {
                    scope.W();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) store;
                Function0 onDone = (Function0) callback;
                kt1 strictLinkedState = (kt1) options;
                kt1 p5PromptState = (kt1) listener;
                Composer receiver = (Composer) obj2;
                int $changed = (Integer) obj3;
                if (receiver.T($changed & 1, ($changed & 0x11) != 16)) {
                    // The header shows the current value of navState.g() between the "seek step"
                    // label and the seconds suffix.
                    NovaHelpers.renderTitledPanel(StringHelpers.y("Шаг перемотки: ", navState.g(), " с"), null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 0, 0, 131066);
                    int step = navState.g();
                    boolean stepChanged = receiver.h(context);
                    Object stepAction = receiver.Q();
                    if (stepChanged || stepAction == empty) {
                        // DebugAction mode 1 captures context and navState. Only a change in
                        // context rebuilds it, and the state object stays the one captured first.
                        stepAction = new DebugAction(context, navState, 1);
                        receiver.k0(stepAction);
                    }
                    ActionButton.renderAt(step, 5, 60, 1, (Function1) stepAction, receiver, 3504);
                    NovaHelpers.renderTitledPanel("При скрытой панели: ◀ — назад, ▶ — вперёд. OK открывает управление воспроизведением; внутри панели стрелки выбирают её кнопки. Для прямого эфира перемотка доступна только при наличии архива.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    NovaHelpers.renderTitledPanel("Информация о видео скрывается через 3 секунды. Если дорожка не сообщает битрейт, показывается средний битрейт всего файла со знаком ≈. Профиль Dolby Vision берётся из данных потока, без угадывания FEL/MEL.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    NovaHelpers.renderTitledPanel("Локальные файлы и прямой эфир: без длительной предзагрузки, только небольшая очередь декодирования. Увеличенная предзагрузка сохраняется для сетевых видео и NovaTorr. Подготовка P5 — отдельная обработка файла, не буфер просмотра.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    // A true P7 toggle reads "P8.1 compatibility"; false reads "native DV
                    // decoder".
                    String pr7Label = ((Boolean) itemState.getValue()).booleanValue() ? "совместимость P8.1" : "нативный DV-декодер";
                    String str3 = "Профиль P7: ".concat(pr7Label);
                    boolean p7Changed = receiver.h(context);
                    Object p7Action = receiver.Q();
                    if (p7Changed || p7Action == empty) {
                        // LicenseAction modes 2 and 3 take the state first and the context second,
                        // while mode 1 further down takes context first; each constructor call
                        // must keep its own order.
                        p7Action = new LicenseAction(itemState, context, 2);
                        receiver.k0(p7Action);
                    }
                    ActionButton.render(str3, (Function0) p7Action, Sizing.e(modifier, 1.0F), receiver, 384, 0);
                    String str5 = "Разрешить потерю FEL: ".concat(((Boolean) textState.getValue()).booleanValue() ? "да" : "нет");
                    boolean felChanged = receiver.h(context);
                    Object felAction = receiver.Q();
                    if (felChanged || felAction == empty) {
                        felAction = new LicenseAction(textState, context, 3);
                        receiver.k0(felAction);
                    }
                    ActionButton.render(str5, (Function0) felAction, Sizing.e(modifier, 1.0F), receiver, 384, 0);
                    NovaHelpers.renderTitledPanel("P7 MEL → P8.1: базовое сжатое видео не перекодируется. Для FEL совместимость использует только BL + преобразованный RPU, без остаточного изображения FEL. При запрете потери FEL такая конверсия остановится. Нативный P7 не является доказательством реконструкции FEL.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    // A true strict check reads "on"; false reads "off · recommended".
                    String strictStatus = ((Boolean) flagState.getValue()).booleanValue() ? "вкл" : "выкл · рекомендуется";
                    String dvDecoderStatus = "Строгая проверка DV: ".concat(strictStatus);
                    boolean strictChanged = receiver.h(context);
                    Object strictAction = receiver.Q();
                    if (strictChanged || strictAction == empty) {
                        // CancelAction mode 1 gets both the strict-check state and the linked
                        // state from options, so the strict toggle can update both.
                        strictAction = new CancelAction(1, flagState, strictLinkedState, context);
                        receiver.k0(strictAction);
                    }
                    ActionButton.render(dvDecoderStatus, (Function0) strictAction, Sizing.e(modifier, 1.0F), receiver, 384, 0);
                    NovaHelpers.renderTitledPanel("По умолчанию используется только DV-декодер, конвертация P7 сохраняется; подмена на обычный HEVC/HDR-декодер запрещена. Реальный режим вывода экрана не подтверждён: системный индикатор пока не подключён. Строгая проверка остановит просмотр через 6 секунд без такого подтверждения. Настройки применяются при следующем открытии видео; обычные SDR/HDR10/HLG/HDR10+ не блокируются.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    String epTitle = "Предлагать обработку кадров P5: ".concat(((Boolean) p5PromptState.getValue()).booleanValue() ? "всегда" : "при ошибке совместимости");
                    boolean p5Changed = receiver.h(context);
                    Object p5Action = receiver.Q();
                    if (p5Changed || p5Action == empty) {
                        // The P5 prompt reads "always" when true and "on compatibility error"
                        // otherwise. LicenseAction mode 1 captures context and that state.
                        p5Action = new LicenseAction(context, p5PromptState, 1);
                        receiver.k0(p5Action);
                    }
                    ActionButton.render(epTitle, (Function0) p5Action, Sizing.e(modifier, 1.0F), receiver, 384, 0);
                    NovaHelpers.renderTitledPanel("Подготовка P5 выполняется локально перед просмотром, с прогрессом и отменой. Это повторное сжатие, не копирование без потерь. На 4K может потребоваться длительное ожидание и много свободного места. Исходный файл не меняется; временная копия удаляется при закрытии плеера.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    NovaHelpers.renderTitledPanel("Удерживайте OK в плеере: слева появятся каналы текущего IPTV-плейлиста или файлы текущего торрента. OK переключает, Назад закрывает список.", null, ((LauncherPalette) receiver.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, receiver, 6, 0, 131066);
                    // onDone comes straight from the caller and goes to the button without
                    // caching.
                    ActionButton.render("Готово", onDone, Sizing.e(modifier, 1.0F), receiver, 390, 0);
                    boolean diagnosticsChanged = receiver.h(context);
                    Object diagnosticsAction = receiver.Q();
                    if (diagnosticsChanged || diagnosticsAction == empty) {
                        // DiagnosticsAction mode 0 needs only the context and, like the toggles
                        // above, is rebuilt only when context changes.
                        diagnosticsAction = new DiagnosticsAction(context, 0);
                        receiver.k0(diagnosticsAction);
                    }
                    ActionButton.render("Диагностика возможностей медиатракта", (Function0) diagnosticsAction, Sizing.e(modifier, 1.0F), receiver, 390, 0);
                } else {
                    receiver.W();
                }
                return unit;
            }
            case 2: {
                Function0 callback2 = (Function0) callback;
                String kb2 = (String) store;
                Function1 arguments22 = (Function1) listener;
                aw2 foldersState = (kt1) options;
                Composer rate = (Composer) obj2;
                int $changed = (Integer) obj3;
                if (rate.T($changed & 1, ($changed & 0x11) != 16)) {
                    String normalized = Uri.decode((String) itemState.getValue());
                    TextStyleKey typographyLocal = LauncherTheme.shapes;
                    NovaHelpers.renderTitledPanel(normalized, null, ((LauncherPalette) rate.j(typographyLocal)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, rate, 0, 0, 130554);
                    ActionButton.render("Назад к подключению", callback2, Sizing.e(modifier, 1.0F), rate, 390, 0);
                    // The "choose this folder" and "up one level" buttons appear only when a21.o
                    // returns false for the current path and the root string.
                    if (!a21.o((String) itemState.getValue(), kb2)) {
                        rate.b0(954976528);
                        boolean modMenu3 = rate.f(arguments22);
                        Object options22 = rate.Q();
                        if (modMenu3 || options22 == empty) {
                            // PickerAction mode 2 captures the chooser and the current-path state,
                            // and it is rebuilt when the chooser changes.
                            options22 = new PickerAction(arguments22, itemState, 2);
                            rate.k0(options22);
                        }
                        ActionButton.render("Выбрать эту папку", (Function0) options22, Sizing.e(modifier, 1.0F), rate, 390, 0);
                        Object upAction = rate.Q();
                        if (upAction == empty) {
                            // SourceFormStateSetter mode 24 captures only the path state, so it is
                            // built once.
                            upAction = new SourceFormStateSetter(itemState, 24);
                            rate.k0(upAction);
                        }
                        ActionButton.render("На уровень выше", (Function0) upAction, Sizing.e(modifier, 1.0F), rate, 438, 0);
                    } else {
                        rate.b0(950477808);
                    }
                    rate.p(false);
                    // Three exclusive states: while loading, only ib2.c is drawn; otherwise a
                    // non-empty error shows with a retry button; otherwise the folder list is
                    // drawn.
                    if ((Boolean) textState.getValue()) {
                        rate.b0(-384827710);
                        ib2.c(Sizing.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, rate, 6);
                        rate.p(false);
                    } else if (!yx2.U((String) flagState.getValue())) {
                        rate.b0(955334392);
                        NovaHelpers.renderTitledPanel((String) flagState.getValue(), null, ((LauncherPalette) rate.j(typographyLocal)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, rate, 0, 0, 130554);
                        Object retryAction = rate.Q();
                        if (retryAction == empty) {
                            // RetryAction mode 5 is bound to navState and built once.
                            retryAction = new RetryAction(5, navState);
                            rate.k0(retryAction);
                        }
                        ActionButton.render("Повторить", (Function0) retryAction, Sizing.e(modifier, 1.0F), rate, 438, 0);
                        rate.p(false);
                    } else {
                        rate.b0(955525910);
                        // An empty list adds a hint to enter the share address manually. The loop
                        // below then draws no buttons.
                        if (((List) foldersState.getValue()).isEmpty()) {
                            rate.b0(-384817548);
                            NovaHelpers.renderTitledPanel("Вложенных общих папок нет. Если общий ресурс скрыт, укажите его адрес вручную.", null, ((LauncherPalette) rate.j(typographyLocal)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, rate, 6, 0, 131066);
                        } else {
                            rate.b0(950477808);
                        }
                        rate.p(false);
                        // The list is cast unchecked to List<ListEntry>; a different element type
                        // fails inside the loop. Each folder's action is rebuilt when that folder
                        // object changes.
                        for (ListEntry folder : (List<ListEntry>) foldersState.getValue()) {
                            String name = folder.title;
                            boolean backAction = rate.f(folder);
                            Object folderAction = rate.Q();
                            if (backAction || folderAction == empty) {
                                // SeriesEntryAction mode 28 pairs the tapped folder with the
                                // current-path state.
                                folderAction = new SeriesEntryAction(28, folder, itemState);
                                rate.k0(folderAction);
                            }
                            ActionButton.render(name, (Function0) folderAction, Sizing.e(modifier, 1.0F), rate, 384, 0);
                        }
                        rate.p(false);
                    }
                } else {
                    rate.W();
                }
                return unit;
            }
            default: {
                TrackerType storage = (TrackerType) store;
                SourceRepository source = (SourceRepository) callback;
                kt1 errorState = (kt1) options;
                kt1 dialogState = (kt1) listener;
                Composer cause = (Composer) obj2;
                int $changed = (Integer) obj3;
                if (cause.T($changed & 1, ($changed & 0x11) != 16)) {
                    kt1 key = itemState;
                    // A true state shows "✓ Takes part in search" and false "Does not take part in
                    // search". ActionHandler mode 7 below is rebuilt when the key state changes.
                    String textBaseTransform3 = ((Boolean) key.getValue()).booleanValue()
                            ? "✓ Участвует в поиске"
                            : "Не участвует в поиске";
                    boolean var7 = cause.f(key);
                    Object toggleAction = cause.Q();
                    if (var7 || toggleAction == empty) {
                        toggleAction = new ActionHandler(key, 7);
                        cause.k0(toggleAction);
                    }
                    ActionButton.render(textBaseTransform3, (Function0) toggleAction, Sizing.e(modifier, 1.0F), cause, 384, 0);
                    TrackerType knaben = TrackerType.Knaben;
                    TrackerType jackett = TrackerType.Jackett;
                    kt1 urlState = textState;
                    // Every tracker type except Knaben gets a URL field. Jackett's hint asks for a
                    // Jackett or Torznab API HTTPS address, and others ask for a site HTTPS
                    // address.
                    if (storage != knaben) {
                        cause.b0(-574332129);
                        String url = (String) urlState.getValue();
                        boolean update = cause.f(urlState);
                        Object urlAction = cause.Q();
                        if (update || urlAction == empty) {
                            // SettingsUpdateListener mode 2 writes into urlState; the API-key
                            // field below uses mode 3 on its own state.
                            urlAction = new SettingsUpdateListener(urlState, 2);
                            cause.k0(urlAction);
                        }
                        NovaUiHelpers.SearchField(url, (Function1) urlAction,
                                storage == jackett ? "HTTPS-адрес Jackett или Torznab API" : "HTTPS-адрес сайта",
                                Sizing.e(modifier, 1.0F), false, false, cause, 3072, 48);
                    } else {
                        cause.b0(-626565131);
                    }
                    cause.p(false);
                    kt1 apiKey = flagState;
                    // Only Jackett gets the API-key field, which passes true in the fifth argument
                    // where the URL field passes false. It is followed by a note on how the key is
                    // stored and that HTTPS is required.
                    if (storage == jackett) {
                        cause.b0(-624230490);
                        String keyValue = (String) apiKey.getValue();
                        boolean apiKeyState = cause.f(apiKey);
                        Object apiKeyAction = cause.Q();
                        if (apiKeyState || apiKeyAction == empty) {
                            apiKeyAction = new SettingsUpdateListener(apiKey, 3);
                            cause.k0(apiKeyAction);
                        }
                        NovaUiHelpers.SearchField(keyValue, (Function1) apiKeyAction, "API-ключ вашего сервера", Sizing.e(modifier, 1.0F), true, false, cause, 28032, 32);
                        NovaHelpers.renderTitledPanel("Ключ хранится зашифрованным на устройстве. Чужие ключи и адреса из Lazy не используются. Требуется HTTPS с действительным сертификатом.", null, ((LauncherPalette) cause.j(LauncherTheme.shapes)).textMuted, mp1.s(12), null, 0L, null, 0L, 0, false, 0, 0, null, cause, 3078, 0, 131058);
                    } else {
                        cause.b0(-626565131);
                    }
                    cause.p(false);
                    // The error text is drawn in the accent color when yx2.U rejects it; otherwise
                    // the group stays empty.
                    if (!yx2.U((String) errorState.getValue())) {
                        cause.b0(-574314246);
                        NovaHelpers.renderTitledPanel((String) errorState.getValue(), null, ((LauncherPalette) cause.j(LauncherTheme.shapes)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cause, 0, 0, 131066);
                    } else {
                        cause.b0(-626565131);
                    }
                    cause.p(false);
                    // The save action is rebuilt when the repository, the tracker's ordinal or any
                    // of the four input states changes. The dialog state and navState are captured
                    // but not checked.
                    boolean saveChanged = cause.h(source) | cause.d(storage.ordinal()) | cause.f(key) | cause.f(urlState) | cause.f(apiKey) | cause.f(errorState);
                    Object modMenu = cause.Q();
                    if (saveChanged || modMenu == empty) {
                        // SeriesSelectAction receives every piece of form state, the dialog and
                        // navigation states, and the repository and type, so saving can validate,
                        // show an error or close the dialog.
                        modMenu = new SeriesSelectAction(key, urlState, apiKey, dialogState, errorState, this.navState, source, storage);
                        cause.k0(modMenu);
                    }
                    ActionButton.render("Сохранить", (Function0) modMenu, Sizing.e(modifier, 1.0F), cause, 390, 0);
                    Object item2 = cause.Q();
                    if (item2 == empty) {
                        // Cancel uses ActionHandler mode 4 on the dialog state only and is built
                        // once.
                        item2 = new ActionHandler(dialogState, 4);
                        cause.k0(item2);
                    }
                    ActionButton.render("Отмена", (Function0) item2, Sizing.e(modifier, 1.0F), cause, 438, 0);
                } else {
                    cause.W();
                }
                return unit;
            }
        }
    }
}
