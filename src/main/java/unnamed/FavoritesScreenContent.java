/*
 * Composes the action list for one app item. Each call emits up to seven full-width text buttons
 * (open, home-screen toggle, an optional move, favorites toggle, rename, hide everywhere, info and
 * permissions), each wired to an action object. Every action is cached in a remembered slot of the
 * composer and rebuilt only when the inputs it compares have changed or the slot is still empty.
 * Most StateHolder fields are only handed on to those actions; tabState is the one this class
 * reads itself. The two toggle labels are picked from whether the item's id is currently in a set.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FavoritesScreenContent implements Function3 {
    public final Context context;
    public final LauncherFinder settingsStore;
    public final AppEntry item;
    public final Set hiddenItemIds;
    public final SharedPreferences preferences;
    public final List pinnedItems;
    public final Map itemOverrides;
    public final ItemRepository itemRepository;
    public final Map titles;
    public final LauncherPreferences favoritesRepository;
    public final StateHolder scope;
    public final MutableIntState navigator;
    public final StateHolder rowState;
    public final StateHolder iconState;
    public final StateHolder labelState;
    public final LongStateHolder listState;
    public final StateHolder dragState;
    public final StateHolder hiddenState;
    public final StateHolder moveState;
    public final StateHolder renameState;
    public final StateHolder sortState;
    public final StateHolder deleteState;
    public final StateHolder tabState;
    public final StateHolder onRename;
    public final StateHolder onMove;

    public FavoritesScreenContent(Context context, LauncherFinder launcherFinder, AppEntry appEntry, Set set, SharedPreferences sharedPreferences, List list, Map map, ItemRepository itemRepository, Map map2, LauncherPreferences launcherPreferences, StateHolder scope, MutableIntState intCounter, StateHolder downloadStateFlow, StateHolder downloadStateFlow2, StateHolder downloadStateFlow3, LongStateHolder longStateHolder, StateHolder downloadStateFlow4, StateHolder downloadStateFlow5, StateHolder downloadStateFlow6, StateHolder downloadStateFlow7, StateHolder downloadStateFlow8, StateHolder downloadStateFlow9, StateHolder downloadStateFlow10, StateHolder downloadStateFlow11, StateHolder downloadStateFlow12) {
        this.context = context;
        this.settingsStore = launcherFinder;
        this.item = appEntry;
        this.hiddenItemIds = set;
        this.preferences = sharedPreferences;
        this.pinnedItems = list;
        this.itemOverrides = map;
        this.itemRepository = itemRepository;
        this.titles = map2;
        this.favoritesRepository = launcherPreferences;
        this.scope = scope;
        this.navigator = intCounter;
        this.rowState = downloadStateFlow;
        this.iconState = downloadStateFlow2;
        this.labelState = downloadStateFlow3;
        this.listState = longStateHolder;
        this.dragState = downloadStateFlow4;
        this.hiddenState = downloadStateFlow5;
        this.moveState = downloadStateFlow6;
        this.renameState = downloadStateFlow7;
        this.sortState = downloadStateFlow8;
        this.deleteState = downloadStateFlow9;
        this.tabState = downloadStateFlow10;
        this.onRename = downloadStateFlow11;
        this.onMove = downloadStateFlow12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope columnScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        // flags is the composer's change bitmask; bit 0 and the 0x11 mask feed shouldRender, which
        // decides between emitting content and skipping the whole group.
        int flags = (Integer) obj3;
        // Only a null check; the scope is not used further.
        columnScope.getClass();
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            // The non-short-circuit | makes every changed and changedInstance call run on every
            // pass, so the composer's slot comparisons happen in the same order each time.
            boolean f = composer.changedInstance(this.context) | composer.changedInstance(this.settingsStore) | composer.changed(this.item);
            Object obj4 = composer.rememberedValue();
            ComposeEmpty empty = ComposeEmpty.EMPTY;
            // ComposeEmpty.EMPTY marks a slot that has never been written, so the first
            // composition always creates the action.
            if (f || obj4 == empty) {
                ToggleAction obj5 = new ToggleAction(this.item, this.scope, this.context, this.settingsStore, this.navigator);
                composer.updateRememberedValue(obj5);
                obj4 = obj5;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ActionButton.TextWithIcon("Открыть", (Action) obj4, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 390, 0);
            String key = this.item.id;
            // If hiddenItemIds already contains the id, the remove wording is shown; otherwise the
            // add wording is shown.
            String homeLabel = this.hiddenItemIds.contains(key) ? "Убрать с главного экрана" : "Добавить на главный экран";
            boolean homeChanged = composer.changedInstance(this.hiddenItemIds) | composer.changed(this.item) | composer.changedInstance(this.preferences) | composer.changedInstance(this.pinnedItems) | composer.changedInstance(this.itemOverrides) | composer.changedInstance(this.context) | composer.changedInstance(this.itemRepository) | composer.changedInstance(this.titles);
            Object homeAction = composer.rememberedValue();
            if (homeChanged || homeAction == empty) {
                // The action captures seventeen references, including most of the state holders,
                // but those holders are not compared, so only the instances checked in homeChanged
                // cause a rebuild.
                homeAction = new HomeScreenToggleAction(this.hiddenItemIds, this.item, this.pinnedItems, this.preferences, this.rowState, this.scope, this.iconState, this.labelState, this.listState, this.dragState, this.itemOverrides, this.itemRepository, this.context, this.hiddenState, this.moveState, this.renameState, this.titles);
                composer.updateRememberedValue(homeAction);
            }
            ActionButton.TextWithIcon(homeLabel, (Action) homeAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 384, 0);
            // The move button exists only for pinned ids. Both branches open a replace group with
            // their own key and share the endGroup below, so the group structure balances
            // whichever branch runs.
            if (this.pinnedItems.contains(key)) {
                composer.startReplaceGroup(314046795);
                boolean d = composer.changedInstance(this.pinnedItems) | composer.changed(this.item) | composer.changedInstance(this.itemRepository);
                Object moveAction = composer.rememberedValue();
                if (d || moveAction == empty) {
                    AddAction obj6 = new AddAction(this.pinnedItems, this.item, this.itemRepository, this.sortState, this.deleteState, this.scope, this.iconState, this.labelState, this.moveState);
                    composer.updateRememberedValue(obj6);
                    moveAction = obj6;
                }
                ActionButton.TextWithIcon("Переместить", (Action) moveAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 390, 0);
            } else {
                composer.startReplaceGroup(1115065065);
            }
            composer.endGroup(false);
            // Favorites membership comes from the current Set in tabState, so this label follows
            // that state rather than a constructor argument.
            String str = ((Set) this.tabState.getValue()).contains(key) ? "Убрать из избранного" : "В избранное";
            boolean d2 = composer.changedInstance(this.favoritesRepository) | composer.changed(this.item);
            Object l02 = composer.rememberedValue();
            if (d2 || l02 == empty) {
                // The trailing 1 and 2 given to CoroutineTask select different behaviours of that
                // class; the favorites and hide buttons share the type.
                CoroutineTask obj7 = new CoroutineTask(this.favoritesRepository, this.item, this.tabState, this.scope, 1);
                composer.updateRememberedValue(obj7);
                l02 = obj7;
            }
            ActionButton.TextWithIcon(str, (Action) l02, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 384, 0);
            boolean renameChanged = composer.changedInstance(this.titles) | composer.changed(this.item);
            Object renameAction = composer.rememberedValue();
            if (renameChanged || renameAction == empty) {
                // ToggleAction is reused with a different argument list than the open button,
                // capturing the title map and the onRename and onMove holders.
                ToggleAction obj8 = new ToggleAction(this.item, this.titles, this.onRename, this.onMove, this.scope);
                composer.updateRememberedValue(obj8);
                renameAction = obj8;
            }
            ActionButton.TextWithIcon("Переименовать", (Action) renameAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 390, 0);
            boolean hideChanged = composer.changed(this.item) | composer.changedInstance(this.preferences);
            Object hideAction = composer.rememberedValue();
            if (hideChanged || hideAction == empty) {
                CoroutineTask obj9 = new CoroutineTask(this.item, this.preferences, this.hiddenState, this.scope, 2);
                composer.updateRememberedValue(obj9);
                hideAction = obj9;
            }
            ActionButton.TextWithIcon("Скрыть во всех списках", (Action) hideAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 390, 0);
            boolean infoChanged = composer.changedInstance(this.context) | composer.changed(this.item);
            Object infoAction = composer.rememberedValue();
            if (infoChanged || infoAction == empty) {
                // The info button's action is rebuilt only when the context or the item changes.
                infoAction = new WallpaperLoader(this.item, this.scope, this.context, 10);
                composer.updateRememberedValue(infoAction);
            }
            ActionButton.TextWithIcon("Сведения и разрешения", (Action) infoAction, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer, 390, 0);
        } else {
            // When shouldRender returns false, the whole group is skipped and the remembered
            // actions stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
