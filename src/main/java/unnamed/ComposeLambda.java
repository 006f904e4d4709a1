/*
 * Renders one of four composable UI bodies, chosen by the caseId that the constructor used. Case 0
 * is the action column of a video detail screen. Case 1 is a form for adding a media source. Case
 * 2 is the detail card of a downloadable app entry. Case 3 is a retry/cancel panel for a torrent
 * open request. Each constructor packs its arguments into the same generic slot fields, and invoke
 * casts them back per case, so each constructor's slot layout must match the casts in its case.
 * Every case reads obj2 as the Composer and obj3 as int flags; only case 2 also uses obj, as a
 * ComposeScope. Click handlers are fetched with composer.Q() and are rebuilt only when a
 * dependency check fires or the fetched value is ComposerKeys.EMPTY.
 */
package unnamed;

import unnamed.ValueProvider;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

public final class ComposeLambda implements Function3 {
    /**
     * Fixed by the constructor that was called: 0, 1, 2 or 3. invoke switches on it, and the
     * default branch serves 3, since no constructor sets any other value.
     */
    public final int caseId;
    /**
     * The Object slots first through seventh hold a different type in each case. The cast at the
     * top of each switch branch is the only record of what a slot means there.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    /**
     * These five StateHolder slots are also shared across cases. Their names do not describe their
     * contents in every case; for example, case 2 reads loginState as a status message and
     * passwordState as the target of the close action.
     */
    public final StateHolder selectionState;
    public final StateHolder nameState;
    public final StateHolder addressState;
    public final StateHolder loginState;
    public final StateHolder passwordState;
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Case 0 layout: catalogVideo may be null (invoke falls back to placeholder texts), and the
     * third slot must be a Function1 because case 0 casts it to the play callback.
     */
    public ComposeLambda(CatalogVideo catalogVideo, ClickAction clickAction, Function1 suspendFunction1, Episode episode, CoroutineScope coroutineScope, StateHolder stateHolder, VideoLibrary videoLibrary, ClickAction clickAction2, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5) {
        this.caseId = 0;
        this.first = catalogVideo;
        this.second = clickAction;
        this.third = suspendFunction1;
        this.fifth = episode;
        this.sixth = coroutineScope;
        this.selectionState = stateHolder;
        this.seventh = videoLibrary;
        this.fourth = clickAction2;
        this.nameState = stateHolder2;
        this.addressState = stateHolder3;
        this.loginState = stateHolder4;
        this.passwordState = stateHolder5;
    }

    /**
     * The string argument must be non-null only where Equality.areEqual needs it. A value other
     * than "smb" or "url" gets the login and password fields but no scan, domain or share
     * controls.
     */
    public ComposeLambda(String str, Function1 protocolType, ClickAction clickAction, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9) {
        // Case 1: source form. first is the source type string compared against "smb" and "url";
        // fourth is the form's onConfirmed, which takes the new MediaSource (AddAction kind 1);
        // third, fifth, sixth and seventh must be StateHolders.
        this.caseId = 1;
        this.first = str;
        this.fourth = protocolType;
        this.second = clickAction;
        this.selectionState = stateHolder;
        this.nameState = stateHolder2;
        this.addressState = stateHolder3;
        this.loginState = stateHolder4;
        this.passwordState = stateHolder5;
        this.third = stateHolder6;
        this.fifth = stateHolder7;
        this.sixth = stateHolder8;
        this.seventh = stateHolder9;
    }

    /**
     * Case 2 layout: the entry goes to first and the Context to second. The ten StateHolders fill
     * the five named state slots and then fourth, third, fifth, sixth and seventh, in that order.
     */
    public ComposeLambda(DownloadEntry appReleaseInfo, Context context, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10) {
        this.caseId = 2;
        this.first = appReleaseInfo;
        this.second = context;
        this.selectionState = stateHolder;
        this.nameState = stateHolder2;
        this.addressState = stateHolder3;
        this.loginState = stateHolder4;
        this.passwordState = stateHolder5;
        this.fourth = stateHolder6;
        this.third = stateHolder7;
        this.fifth = stateHolder8;
        this.sixth = stateHolder9;
        this.seventh = stateHolder10;
    }

    /**
     * Case 3 puts the Context in first even though it is the last argument. The torrent request
     * goes to fifth, the scope to sixth, the extra state to seventh, and the result callback to
     * third.
     */
    public ComposeLambda(CoroutineScope coroutineScope, ClickAction clickAction, ClickAction clickAction2, Function1 suspendFunction1, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6, TorrentOpenRequest torrentOpenRequest, Context context) {
        this.caseId = 3;
        this.selectionState = stateHolder;
        this.nameState = stateHolder2;
        this.addressState = stateHolder3;
        this.loginState = stateHolder4;
        this.sixth = coroutineScope;
        this.first = context;
        this.fifth = torrentOpenRequest;
        this.passwordState = stateHolder5;
        this.seventh = stateHolder6;
        this.third = suspendFunction1;
        this.second = clickAction;
        this.fourth = clickAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The EMPTY marker is compared by identity against each value returned by composer.Q() to
        // decide whether a handler must be built for the first time.
        ComposeEmpty composeEmpty = ComposerKeys.EMPTY;
        // Shared base for every weight(…, 1.0f) modifier below, so all buttons and fields in a
        // case get equal weight.
        ColumnSpec modifierCompanion = ColumnSpec.INSTANCE;
        switch (this.caseId) {
            case 0: {
                CatalogVideo catalogVideo = (CatalogVideo) this.first;
                ClickAction onBack = (ClickAction) this.second;
                Function1 onPlay = (Function1) this.third;
                Episode episode = (Episode) this.fifth;
                CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
                VideoLibrary videoLibrary = (VideoLibrary) this.seventh;
                ClickAction onChanged = (ClickAction) this.fourth;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Worked flags check: obj3 = 16 gives 16 & 17 == 16, so false is passed as the
                // second argument; 17 or 0 gives true. When composer.T returns false, only
                // composer.W() runs and nothing is emitted.
                if (composer.T(flags & 1, (flags & 17) != 16)) {
                    // A null catalog match still renders the row; the rating falls back to a fixed
                    // dash text and is never formatted.
                    String rating = catalogVideo != null ? catalogVideo.formatRating() : "Рейтинг —";
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    TextComposables.text(rating, null, ((LauncherPalette) composer.j(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The watch handler captures onBack, onPlay and the episode, so it is rebuilt
                    // when any of those three is reported changed.
                    boolean watchChanged = composer.f(onBack) | composer.f(onPlay) | composer.h(episode);
                    Object watchAction = composer.Q();
                    if (watchChanged || watchAction == composeEmpty) {
                        watchAction = new EpisodeAction(onBack, onPlay, episode);
                        composer.k0(watchAction);
                    }
                    ActionButton.show("Смотреть", (ClickAction) watchAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                    StateHolder episodeState = this.selectionState;
                    // The label is read from the live episode state, not from the constructor's
                    // episode, so it flips after the favorite action updates that state.
                    String favoriteLabel = ((Episode) episodeState.getValue()).favorite ? "Убрать из избранного" : "Добавить в избранное";
                    // The favorite and watch-later handlers share the same five dependencies and
                    // the same captured states. They differ only in the trailing mode argument, 0
                    // or 1, given to DeferredLaunchAction.
                    boolean favoriteChanged = composer.h(coroutineScope) | composer.f(episodeState) | composer.h(videoLibrary) | composer.h(episode) | composer.f(onChanged);
                    Object favoriteAction = composer.Q();
                    if (favoriteChanged || favoriteAction == composeEmpty) {
                        favoriteAction = new DeferredLaunchAction(coroutineScope, this.nameState, onChanged, videoLibrary, episode, episodeState, this.addressState, 0);
                        composer.k0(favoriteAction);
                    }
                    ActionButton.show(favoriteLabel, (ClickAction) favoriteAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 384, 0);
                    String watchLaterLabel = ((Episode) episodeState.getValue()).watchLater ? "Убрать из «Посмотреть позднее»" : "Посмотреть позднее";
                    boolean watchLaterChanged = composer.h(coroutineScope) | composer.f(episodeState) | composer.h(videoLibrary) | composer.h(episode) | composer.f(onChanged);
                    Object watchLaterAction = composer.Q();
                    if (watchLaterChanged || watchLaterAction == composeEmpty) {
                        watchLaterAction = new DeferredLaunchAction(coroutineScope, this.nameState, onChanged, videoLibrary, episode, episodeState, this.addressState, 1);
                        composer.k0(watchLaterAction);
                    }
                    ActionButton.show(watchLaterLabel, (ClickAction) watchLaterAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 384, 0);
                    // The search and fix handlers have no dependency checks. They are built once
                    // when the stored value is EMPTY and keep the StateHolder captured at that
                    // moment.
                    Object searchAction = composer.Q();
                    if (searchAction == composeEmpty) {
                        searchAction = new NavigateAction(this.loginState, 2);
                        composer.k0(searchAction);
                    }
                    ActionButton.show("Найти раздачи", (ClickAction) searchAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 438, 0);
                    CatalogScreens.INSTANCE.SourceNotice(catalogVideo != null ? catalogVideo.description : "Обложка и описание подбираются автоматически при наличии совпадения в каталоге.");
                    // In case 0, addressState holds a message string. It is shown in the accent
                    // colour only when TextChecks.isEmpty rejects it; otherwise the alternate
                    // group key keeps the group calls balanced.
                    if (!TextChecks.isEmpty((String) this.addressState.getValue())) {
                        composer.b0(-450884532);
                        TextComposables.text((String) this.addressState.getValue(), null, ((LauncherPalette) composer.j(textStyleKey)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-1106832697);
                    }
                    // Each b0 call in these if/else pairs is closed by exactly one p(false) after
                    // the branch. Adding a branch without its own b0, or dropping a p(false),
                    // breaks that pairing.
                    composer.p(false);
                    Object fixAction = composer.Q();
                    if (fixAction == composeEmpty) {
                        fixAction = new NavigateAction(this.passwordState, 3);
                        composer.k0(fixAction);
                    }
                    ActionButton.show("Исправить сведения", (ClickAction) fixAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 438, 0);
                    TextComposables.text(StringUtil.concat("Файл: ", episode.fileName), null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, TorrentParser.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The source line needs provider and year, so it is emitted only for a catalog
                    // match. The else branch reuses the same alternate key as the message branch
                    // above.
                    if (catalogVideo != null) {
                        composer.b0(-450876664);
                        TextComposables.text("Источник: " + catalogVideo.provider + " · " + catalogVideo.year, null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, TorrentParser.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    } else {
                        composer.b0(-1106832697);
                    }
                    composer.p(false);
                    // Back reuses the onBack callback directly rather than a stored handler, so
                    // nothing is rebuilt for it.
                    ActionButton.show("Назад", onBack, null, composer, 6, 4);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String sourceType = (String) this.first;
                Function1 protocolType = (Function1) this.fourth;
                ClickAction onCancel = (ClickAction) this.second;
                StateHolder domainState = (StateHolder) this.third;
                StateHolder playlistState = (StateHolder) this.fifth;
                // Declared as ValueProvider because the share-status message is only read here;
                // the share picker handler below writes it.
                ValueProvider shareStatusState = (StateHolder) this.sixth;
                StateHolder shareState = (StateHolder) this.seventh;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same flags check as case 0. When it returns false, no field or button of the
                // form is emitted.
                if (composer.T(flags & 1, (flags & 17) != 16)) {
                    // Only the "smb" type gets the network scan button. Its handler toggles
                    // selectionState through ClickAction2 mode 13 and is created once.
                    if (Equality.areEqual(sourceType, "smb")) {
                        composer.b0(2021749611);
                        Object scanAction = composer.Q();
                        if (scanAction == composeEmpty) {
                            scanAction = new ClickAction2(this.selectionState, 13);
                            composer.k0(scanAction);
                        }
                        ActionButton.show("Найти SMB / NAS в сети", (ClickAction) scanAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 438, 0);
                    } else {
                        composer.b0(-1769908509);
                    }
                    composer.p(false);
                    StateHolder nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    Object nameSetter = composer.Q();
                    if (nameSetter == composeEmpty) {
                        // Each text field gets a StateSetter bound to its own state, with a
                        // distinct mode (16 to 20). All are created once, because the StateHolder
                        // objects they capture are the fields of this instance.
                        nameSetter = new StateSetter(nameState, 16);
                        composer.k0(nameSetter);
                    }
                    NovaUiHelpers.SearchField(name, (Function1) nameSetter, "Название", SizeModifiers.weight(modifierCompanion, 1.0f), false, false, composer, 3504, 48);
                    StateHolder addressState = this.addressState;
                    String address = (String) addressState.getValue();
                    Object addressSetter = composer.Q();
                    if (addressSetter == composeEmpty) {
                        addressSetter = new StateSetter(addressState, 17);
                        composer.k0(addressSetter);
                    }
                    // The placeholder changes with the type, but the address is stored in the same
                    // addressState either way, so switching type keeps typed text.
                    NovaUiHelpers.SearchField(address, (Function1) addressSetter, Equality.areEqual(sourceType, "smb") ? "smb://сервер/папка/" : "Адрес", SizeModifiers.weight(modifierCompanion, 1.0f), false, false, composer, 3120, 48);
                    boolean isUrl = Equality.areEqual(sourceType, "url");
                    StateHolder loginState = this.loginState;
                    StateHolder passwordState = this.passwordState;
                    // For "url" the credential fields are replaced by the playlist toggle. Any
                    // earlier login, password or domain values stay in their states and still go
                    // to AddAction.
                    if (!isUrl) {
                        composer.b0(-1749982515);
                        String login = (String) loginState.getValue();
                        Object loginSetter = composer.Q();
                        if (loginSetter == composeEmpty) {
                            loginSetter = new StateSetter(loginState, 18);
                            composer.k0(loginSetter);
                        }
                        NovaUiHelpers.SearchField(login, (Function1) loginSetter, "Логин (пусто — гостевой)", SizeModifiers.weight(modifierCompanion, 1.0f), false, false, composer, 3504, 48);
                        String password = (String) passwordState.getValue();
                        Object passwordSetter = composer.Q();
                        if (passwordSetter == composeEmpty) {
                            passwordSetter = new StateSetter(passwordState, 19);
                            composer.k0(passwordSetter);
                        }
                        // The password field differs from the others by the true flag and its own
                        // trailing arguments; the login field above uses the same setter pattern
                        // with mode 18.
                        NovaUiHelpers.SearchField(password, (Function1) passwordSetter, "Пароль", SizeModifiers.weight(modifierCompanion, 1.0f), true, false, composer, 28080, 32);
                        if (Equality.areEqual(sourceType, "smb")) {
                            composer.b0(2021765712);
                            String domain = (String) domainState.getValue();
                            Object domainSetter = composer.Q();
                            if (domainSetter == composeEmpty) {
                                domainSetter = new StateSetter(domainState, 20);
                                composer.k0(domainSetter);
                            }
                            NovaUiHelpers.SearchField(domain, (Function1) domainSetter, "Домен (необязательно)", SizeModifiers.weight(modifierCompanion, 1.0f), false, false, composer, 3504, 48);
                        } else {
                            composer.b0(-1769908509);
                        }
                        // Two p(false) calls are needed here: the first closes the smb/domain
                        // group, the second the non-url group opened before the login field.
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.b0(2021768809);
                        // The label reads the Boolean playlist state, so it must hold a non-null
                        // Boolean; ClickAction2 mode 14 is what changes it.
                        String typeLabel = ((Boolean) playlistState.getValue()).booleanValue() ? "Тип: плейлист IPTV" : "Тип: видео";
                        Object typeToggle = composer.Q();
                        if (typeToggle == composeEmpty) {
                            typeToggle = new ClickAction2(playlistState, 14);
                            composer.k0(typeToggle);
                        }
                        ActionButton.show(typeLabel, (ClickAction) typeToggle, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 432, 0);
                        composer.p(false);
                    }
                    // The share picker reads the address and writes the status and share states.
                    // The status text appears under the button only when it is non-empty.
                    if (Equality.areEqual(sourceType, "smb")) {
                        composer.b0(-1749536580);
                        Object shareAction = composer.Q();
                        if (shareAction == composeEmpty) {
                            shareAction = new WallpaperLoader(addressState, shareStatusState, shareState, 15);
                            composer.k0(shareAction);
                        }
                        ActionButton.show("Выбрать общую папку на сервере", (ClickAction) shareAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 438, 0);
                        if (!TextChecks.isEmpty((String) shareStatusState.getValue())) {
                            composer.b0(2021785615);
                            TextComposables.text((String) shareStatusState.getValue(), null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        } else {
                            composer.b0(-1769908509);
                        }
                        composer.p(false);
                    } else {
                        composer.b0(-1769908509);
                    }
                    composer.p(false);
                    // Only the type string and the confirm callback are tracked, because every
                    // state that AddAction reads is a field of this instance and does not change
                    // between invocations.
                    boolean addChanged = composer.f(sourceType) | composer.f(protocolType);
                    Object addAction = composer.Q();
                    if (addChanged || addAction == composeEmpty) {
                        AddAction action = new AddAction(sourceType, protocolType, addressState, shareState, nameState, loginState, passwordState, domainState, playlistState);
                        composer.k0(action);
                        addAction = action;
                    }
                    // Confirm and cancel both sit in every variant of the form. Cancel is the
                    // caller's own ClickAction with no wrapper.
                    ActionButton.show("Добавить", (ClickAction) addAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                    ActionButton.show("Отмена", onCancel, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DownloadEntry appReleaseInfo = (DownloadEntry) this.first;
                // The description is read before the flags check, so appReleaseInfo must be
                // non-null even when this call emits nothing.
                String description = appReleaseInfo.description;
                Context context = (Context) this.second;
                ValueProvider downloadState = (StateHolder) this.fourth;
                StateHolder jobState = (StateHolder) this.third;
                ValueProvider installedVersions = (StateHolder) this.fifth;
                ValueProvider forceInstall = (StateHolder) this.sixth;
                StateHolder pendingState = (StateHolder) this.seventh;
                ComposeScope scope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Worked example: flags = 0 with composer.f(scope) true gives dirty = 4, and dirty
                // & 14 == 4 later marks the scope as changed. flags = 2 leaves dirty = 2, so the
                // scope is treated as unchanged and no f call is made.
                int dirty = (flags & 6) == 0 ? flags | (composer.f(scope) ? 4 : 2) : flags;
                // Uses mask 19 and test value 18 instead of 17 and 16, because bit 2 or 4 of dirty
                // now also carries the scope result.
                if (composer.T(dirty & 1, (dirty & 19) != 18)) {
                    AppIconView.show(appReleaseInfo, SizeModifiers.size(modifierCompanion, 48.0f), composer, 56);
                    String whatsNew = appReleaseInfo.releaseNotes;
                    String appId = appReleaseInfo.id;
                    String title = appReleaseInfo.name;
                    TextStyleKey textStyleKey = LauncherTheme.shapes;
                    TextComposables.text(title, null, ((LauncherPalette) composer.j(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    String details;
                    if (appReleaseInfo.isApk()) {
                        // The size is whole mebibytes by integer division: 52428800 bytes gives
                        // 50, and 1572864 gives 1 because the remainder is dropped.
                        details = "Версия " + appReleaseInfo.versionName + " · " + appReleaseInfo.size / 1048576L + " МБ · Android API " + appReleaseInfo.minSdk + "+\nЛицензия: " + appReleaseInfo.license;
                    } else {
                        details = "Установка и актуальная версия — на странице разработчика. APK на нашем сервере пока не размещён.";
                    }
                    TextComposables.text(details, null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (!TextChecks.isEmpty(description)) {
                        composer.b0(-8742994);
                        TextComposables.text(description, null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    if (!TextChecks.isEmpty(whatsNew)) {
                        composer.b0(-8739967);
                        TextComposables.text("Что нового\n".concat(whatsNew), null, ((LauncherPalette) composer.j(textStyleKey)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // The self-update note appears only when the entry's package name equals the
                    // running app's package name.
                    if (appReleaseInfo.packageName.equals(context.getPackageName())) {
                        composer.b0(-8735997);
                        TextComposables.text("Обновление лаунчера устанавливается поверх текущей версии, с сохранением настроек. После установки лаунчер может закрыться — откройте его кнопкой «Домой».", null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    TextComposables.text(appReleaseInfo.testedVidda ? "Проверено на VIDDA" : "ТВ-версия от разработчика. На VIDDA пока не проверена.", null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (appReleaseInfo.needsGoogle) {
                        composer.b0(-8723860);
                        TextComposables.text("Для работы требуются Google-сервисы", null, ((LauncherPalette) composer.j(textStyleKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // The screenshot loop is wrapped in a single group, so a list of any length,
                    // including empty, keeps the group calls balanced. An empty list emits no
                    // images.
                    composer.b0(-8720416);
                    Iterator it = appReleaseInfo.screenshots.iterator();
                    while (it.hasNext()) {
                        ChipViewKt.SourceIcon(null, (String) it.next(), appReleaseInfo.category, SizeModifiers.width(SizeModifiers.weight(modifierCompanion, 1.0f), 210.0f), composer, 3072, 1);
                    }
                    composer.p(false);
                    StateHolder loginState = this.loginState;
                    // Here loginState is a status message checked by length; an empty string hides
                    // it.
                    if (((String) loginState.getValue()).length() > 0) {
                        composer.b0(-8716148);
                        TextComposables.text((String) loginState.getValue(), null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // Download progress is shared across entries, so its message is shown only
                    // when the active download's id equals this entry's id.
                    if (Equality.areEqual(((StoreDownload) downloadState.getValue()).id, appId)) {
                        composer.b0(-8713513);
                        TextComposables.text(((StoreDownload) downloadState.getValue()).message, null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // Install controls need both a compatible entry and an APK; otherwise nothing
                    // is emitted between the group call and its closing p(false).
                    if (appReleaseInfo.isCompatible() && appReleaseInfo.isApk()) {
                        composer.b0(-269988422);
                        boolean busy = ((StoreDownload) downloadState.getValue()).busy;
                        StateHolder selectionState = this.selectionState;
                        // A busy download of this same entry turns the slot into a cancel button.
                        // CancelAction mode 2 captures selectionState, jobState and the Context.
                        if (busy && Equality.areEqual(((StoreDownload) downloadState.getValue()).id, appId)) {
                            composer.b0(-8708320);
                            boolean cancelChanged = composer.f(selectionState) | composer.h(context);
                            Object cancelAction = composer.Q();
                            if (cancelChanged || cancelAction == composeEmpty) {
                                cancelAction = new CancelAction(2, selectionState, jobState, context);
                                composer.k0(cancelAction);
                            }
                            ActionButton.show("Отмена", (ClickAction) cancelAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                            composer.p(false);
                        } else if (((Map) installedVersions.getValue()).containsKey(appReleaseInfo.packageName)
                                && ((Number) MapUtils.getValue(appReleaseInfo.packageName, (Map) installedVersions.getValue())).longValue() >= appReleaseInfo.versionCode
                                && !(Boolean) forceInstall.getValue()) {
                            // Reached when the package is installed at a versionCode at least the
                            // entry's and force install is off. For example, installed 121 against
                            // an entry at 121 shows no button, while installed 120 against 121
                            // falls through to install.
                            composer.b0(-281314458);
                            composer.p(false);
                        } else {
                            composer.b0(-269717854);
                            // A busy download of another entry still reaches this branch, but the
                            // button is disabled. It is also disabled while the pending flag is
                            // true.
                            boolean enabled = !((StoreDownload) downloadState.getValue()).busy && !(Boolean) pendingState.getValue();
                            Modifier2 buttonModifier = SizeModifiers.minSize(SizeModifiers.weight(modifierCompanion, 1.0f), 56.0f, 0.0f, 2);
                            StateHolder nameState = this.nameState;
                            boolean setupChanged = composer.f(nameState) | composer.h(appReleaseInfo);
                            StateHolder addressState = this.addressState;
                            // The (dirty & 14) == 4 term makes a changed scope rebuild the setup
                            // worker, as it does for a changed entry, Context or any of the four
                            // captured states.
                            setupChanged = setupChanged | composer.f(addressState) | composer.h(context) | (dirty & 14) == 4 | composer.f(selectionState) | composer.f(loginState);
                            Object setupAction = composer.Q();
                            if (setupChanged || setupAction == composeEmpty) {
                                setupAction = new StoreSetupWorker(appReleaseInfo, context, scope, nameState, addressState, selectionState, loginState);
                                composer.k0(setupAction);
                            }
                            Buttons.button((ClickAction) setupAction, buttonModifier, enabled, null, null, 0L, 0L, 1.0f, false, null, null, ComposableLambdas.wrapLambda(-593865310, new ActionLambda(pendingState, 4), composer), composer, 12582960, 48, 1912);
                            composer.p(false);
                        }
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // The open button is offered for any installed version, even one older than
                    // the entry, since only presence in the map is checked.
                    if (((Map) installedVersions.getValue()).containsKey(appReleaseInfo.packageName)) {
                        composer.b0(-8680663);
                        boolean openChanged = composer.h(context) | composer.h(appReleaseInfo) | composer.f(loginState) | (dirty & 14) == 4;
                        Object openAction = composer.Q();
                        if (openChanged || openAction == composeEmpty) {
                            openAction = new OpenAppAction(context, appReleaseInfo, scope, loginState);
                            composer.k0(openAction);
                        }
                        ActionButton.show("Открыть приложение", (ClickAction) openAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // The developer action always appears; only its label depends on whether the
                    // entry is an APK.
                    String developerLabel = appReleaseInfo.isApk() ? "Страница разработчика" : "Получить у разработчика";
                    // Kept in a local because the developer and license handlers below both repeat
                    // the same scope-changed test.
                    int scopeFlags = dirty & 14;
                    boolean developerChanged = scopeFlags == 4 | composer.h(context) | composer.h(appReleaseInfo) | composer.f(loginState);
                    Object developerAction = composer.Q();
                    if (developerChanged || developerAction == composeEmpty) {
                        developerAction = new OpenAppAction(scope, context, appReleaseInfo, loginState);
                        composer.k0(developerAction);
                    }
                    ActionButton.show(developerLabel, (ClickAction) developerAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 384, 0);
                    // The licenses button needs both an APK entry and a url beginning with the
                    // fixed prefix; other hosts get no button.
                    if (appReleaseInfo.isApk() && StringPredicatesKt.startsWith(appReleaseInfo.url, "https://launcher.example/", false)) {
                        composer.b0(-8656547);
                        boolean scopeChanged = scopeFlags == 4;
                        boolean licenseChanged = composer.h(context) | scopeChanged | composer.f(loginState);
                        Object licenseAction = composer.Q();
                        if (licenseChanged || licenseAction == composeEmpty) {
                            licenseAction = new LicenseAction(scope, context, loginState);
                            composer.k0(licenseAction);
                        }
                        ActionButton.show("Лицензии и исходники", (ClickAction) licenseAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                    } else {
                        composer.b0(-281314458);
                    }
                    composer.p(false);
                    // Only passwordState is tracked because SourceFormStateSetter mode 25 captures
                    // nothing else.
                    boolean closeChanged = composer.f(this.passwordState);
                    Object closeAction = composer.Q();
                    if (closeChanged || closeAction == composeEmpty) {
                        closeAction = new SourceFormStateSetter(this.passwordState, 25);
                        composer.k0(closeAction);
                    }
                    ActionButton.show("Закрыть", (ClickAction) closeAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch casts the slots as the fourth constructor laid them out.
                // Reaching it with another layout would fail at these casts.
                CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
                Context context = (Context) this.first;
                TorrentOpenRequest request = (TorrentOpenRequest) this.fifth;
                StateHolder extraState = (StateHolder) this.seventh;
                Function1 onResult = (Function1) this.third;
                ClickAction onCancel = (ClickAction) this.second;
                ClickAction onDone = (ClickAction) this.fourth;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                if (composer.T(flags & 1, (flags & 17) != 16)) {
                    StateHolder addressState = this.addressState;
                    // The addressState message is shown with no emptiness check, unlike the other
                    // cases, so an empty string still emits an empty text.
                    TextComposables.text((String) addressState.getValue(), null, ((LauncherPalette) composer.j(LauncherTheme.shapes)).textMuted, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                    StateHolder selectionState = this.selectionState;
                    boolean retryChanged = composer.f(selectionState);
                    StateHolder nameState = this.nameState;
                    retryChanged = retryChanged | composer.f(nameState) | composer.f(addressState);
                    StateHolder loginState = this.loginState;
                    // The retry handler depends on all twelve captured values. A change reported
                    // for any state, callback, the scope, the Context or the request rebuilds it.
                    retryChanged = retryChanged | composer.f(loginState) | composer.h(coroutineScope) | composer.h(context) | composer.f(request);
                    StateHolder passwordState = this.passwordState;
                    retryChanged = retryChanged | composer.f(passwordState) | composer.f(extraState) | composer.f(onResult) | composer.f(onCancel) | composer.f(onDone);
                    Object retryAction = composer.Q();
                    if (retryChanged || retryAction == composeEmpty) {
                        // PlayerStateEffect takes the done, cancel and result callbacks together
                        // with the state and request, so retry can finish through any of those
                        // paths.
                        retryAction = new PlayerStateEffect(coroutineScope, onDone, onCancel, onResult, nameState, selectionState, addressState, passwordState, extraState, loginState, request, context);
                        composer.k0(retryAction);
                    }
                    ActionButton.show("Повторить", (ClickAction) retryAction, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                    // The same onCancel passed into the retry handler is also bound directly to
                    // the cancel button.
                    ActionButton.show("Отмена", onCancel, SizeModifiers.weight(modifierCompanion, 1.0f), composer, 390, 0);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
