/*
 * Runs one of the click handlers picked by kind: cases 0 to 9 plus a default. Most handlers end by
 * writing StateHolders. They cover editing a stored app label, launching or matching a shortcut,
 * episode selection, favourites and playback, toggling an overlay setting or asking for
 * permission, opening a torrent link, reporting a cleared history and saving a tracker. Some
 * constructors fix the kind, and others take it from the caller. invoke returns Unit, except for
 * one overlay branch that returns null.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import unnamed.HashPartition;

import unnamed.OverlaySettings;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One click action whose behaviour is chosen by kind. The slots first, second, third, fourth and
 * state mean different things for each kind. Each constructor must put every value in the slot
 * that invoke() casts for that kind, or the click fails with ClassCastException.
 */
public final class ToggleAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final StateHolder state;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 8: state holds the typed link and third gets the error text. first is cleared on
     * success, second is the Context, and fourth gets the open request.
     */
    public ToggleAction(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, Context context) {
        this.kind = 8;
        this.state = stateHolder;
        this.third = stateHolder2;
        this.first = stateHolder3;
        this.second = context;
        this.fourth = stateHolder4;
    }

    /**
     * Kind 5. state receives the permission result, third holds the OverlaySettings, second is
     * passed on to SettingsActions, and fourth launches the permission request.
     */
    public ToggleAction(Context context, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, ResultLauncher resultLauncher) {
        this.kind = 5;
        this.first = context;
        this.state = stateHolder;
        this.third = stateHolder2;
        this.second = stateHolder3;
        this.fourth = resultLauncher;
    }

    /**
     * Kind 1: state is cleared, then launchApp gets the Context, the LauncherFinder, the counter
     * and the entry.
     */
    public ToggleAction(AppEntry shortcutItem, StateHolder stateHolder, Context context, LauncherFinder launcherFinder, MutableIntState intHolder) {
        this.kind = 1;
        this.second = shortcutItem;
        this.state = stateHolder;
        this.first = context;
        this.third = launcherFinder;
        this.fourth = intHolder;
    }

    /**
     * The caller supplies the kind, so fourth must be the type that invoke() casts it to for that
     * kind.
     */
    public ToggleAction(Object obj, Object obj2, Function conversionSink, StateHolder stateHolder, StateHolder stateHolder2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = conversionSink;
        this.state = stateHolder;
        this.third = stateHolder2;
    }

    /**
     * Kind 2: state gets the shortcut matched in the map, third gets the entry itself, and fourth
     * is cleared.
     */
    public ToggleAction(AppEntry shortcutItem, Map map, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 2;
        this.second = shortcutItem;
        this.first = map;
        this.state = stateHolder;
        this.third = stateHolder2;
        this.fourth = stateHolder3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                AppEntry shortcutItem = (AppEntry) this.second;
                StateHolder stateHolder = (StateHolder) this.third;
                // Kind 0: state holds the edited text. After saving, third is cleared and the
                // counter in fourth grows by one.
                MutableIntState intHolder = (MutableIntState) this.fourth;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The stored key is "label:" plus the package name. Input that is blank after
                // trimming stores the app's own label, not an empty string.
                String key = "label:".concat(shortcutItem.packageName);
                String trimmed = StringUtils.trim((String) this.state.getValue()).toString();
                // apply() writes to disk in the background, but the in-memory preferences already
                // hold the new value.
                edit.putString(key, StringUtils.isBlank(trimmed) ? shortcutItem.label : trimmed).apply();
                stateHolder.setValue(null);
                intHolder.setIntValue(intHolder.getIntValue() + 1);
                break;
            case 1:
                AppEntry shortcutItem2 = (AppEntry) this.second;
                StateHolder stateHolder2 = this.state;
                stateHolder2.setValue(null);
                DateFormatter.launchApp((Context) this.first, (LauncherFinder) this.third, (MutableIntState) this.fourth, shortcutItem2);
                break;
            case 2:
                AppEntry shortcutItem3 = (AppEntry) this.second;
                StateHolder stateHolder3 = (StateHolder) this.third;
                StateHolder stateHolder4 = (StateHolder) this.fourth;
                StateHolder stateHolder5 = this.state;
                stateHolder5.setValue(DateFormatter.matchShortcut((Map) this.first, shortcutItem3));
                stateHolder3.setValue(shortcutItem3);
                stateHolder4.setValue(null);
                break;
            case 3:
                SeriesGroup seriesGroup = (SeriesGroup) this.first;
                Episode episode = (Episode) this.second;
                StateHolder stateHolder6 = (StateHolder) this.third;
                Function1 valueAction = (Function1) this.fourth;
                StateHolder stateHolder8 = this.state;
                // The text in state is cleared first. A single-item group stores the episode in
                // third; otherwise the callback in fourth gets it.
                stateHolder8.setValue("");
                if (!seriesGroup.isSingle()) {
                    valueAction.invoke(episode);
                    break;
                } else {
                    stateHolder6.setValue(episode);
                    break;
                }
            case 4:
                VideoLibrary videoLibrary = (VideoLibrary) this.first;
                Episode episode2 = (Episode) this.second;
                ClickAction clickAction = (ClickAction) this.fourth;
                StateHolder stateHolder9 = (StateHolder) this.third;
                StateHolder stateHolder10 = this.state;
                // Toggles the favourite by episode id and publishes the library's sources to
                // state. Then it runs the click action and clears the text in third.
                videoLibrary.toggleFavorite(episode2.id);
                stateHolder10.setValue(videoLibrary.getSources());
                clickAction.invoke();
                stateHolder9.setValue("");
                break;
            case 5:
                Context context2 = (Context) this.first;
                StateHolder stateHolder11 = (StateHolder) this.third;
                StateHolder stateHolder13 = (StateHolder) this.second;
                ResultLauncher resultLauncher = (ResultLauncher) this.fourth;
                // The permission result is stored first so the choice below reads it fresh.
                // Without permission the step is RequestPermission; with it, an enabled overlay is
                // disabled and a disabled one is enabled.
                this.state.setValue(PermissionChecks.hasPermission(context2));
                boolean enabled = ((OverlaySettings) stateHolder11.getValue()).enabled;
                int ordinal = (!((Boolean) this.state.getValue()).booleanValue() ? ToggleStep.RequestPermission
                        : enabled ? ToggleStep.Disable : ToggleStep.Enable).ordinal();
                // Ordinal 0 writes a copy with enabled true, ordinal 1 writes one with it false,
                // and ordinal 2 launches the request through fourth.
                if (ordinal == 0) {
                    SettingsActions.applySettings(context2, stateHolder11, stateHolder13, OverlaySettings.copy((OverlaySettings) stateHolder11.getValue(), true, 0, null, 6));
                } else if (ordinal == 1) {
                    SettingsActions.applySettings(context2, stateHolder11, stateHolder13, OverlaySettings.copy((OverlaySettings) stateHolder11.getValue(), false, 0, null, 6));
                } else if (ordinal == 2) {
                    SettingsActions.requestPermission(context2, this.state, stateHolder11, stateHolder13, resultLauncher);
                } else {
                    // Any other ordinal is logged, and invoke returns null instead of Unit.
                    Logger2.logUnhandledCase();
                    return null;
                }
                break;
            case 6:
                Episode episode3 = (Episode) this.first;
                Function1 valueAction2 = (Function1) this.second;
                ClickAction clickAction2 = (ClickAction) this.fourth;
                StateHolder stateHolder14 = (StateHolder) this.third;
                StateHolder stateHolder15 = this.state;
                // Outside Download mode the episode goes to the callback and the click action
                // runs. In Download mode it is only stored in third.
                if (((PlayMode) stateHolder15.getValue()) != PlayMode.Download) {
                    valueAction2.invoke(episode3);
                    clickAction2.invoke();
                    break;
                } else {
                    stateHolder14.setValue(episode3);
                    break;
                }
            case 7:
                Function1 valueAction3 = (Function1) this.first;
                Episode episode4 = (Episode) this.second;
                StateHolder stateHolder16 = (StateHolder) this.third;
                StateHolder stateHolder17 = (StateHolder) this.fourth;
                StateHolder stateHolder18 = this.state;
                List list = (List) stateHolder18.getValue();
                // Acts only on the first list entry whose id matches the episode. The list is then
                // replaced with an empty one, and in Play mode the callback in first gets the
                // episode; otherwise fourth stores it. An empty list does nothing.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Equality.areEqual(((Episode) it.next()).id, episode4.id)) {
                            stateHolder18.setValue(EmptyList.INSTANCE);
                            if (((PlayMode) stateHolder16.getValue()) != PlayMode.Play) {
                                stateHolder17.setValue(episode4);
                                break;
                            } else {
                                valueAction3.invoke(episode4);
                                break;
                            }
                        }
                    }
                }
                break;
            case 8:
                StateHolder stateHolder19 = (StateHolder) this.third;
                StateHolder stateHolder20 = (StateHolder) this.first;
                Context context = (Context) this.second;
                String obj = StringUtils.trim((String) this.state.getValue()).toString();
                // Input that is blank after trimming only sets the error text in third.
                if (!StringUtils.isBlank(obj)) {
                    stateHolder20.setValue("");
                    byte[] bytes = obj.getBytes(TextCharsets.UTF_8);
                    bytes.getClass();
                    // A name-based UUID of the trimmed link's UTF-8 bytes, so the same link always
                    // gives the same id.
                    String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                    uuid.getClass();
                    ((StateHolder) this.fourth).setValue(new TorrentOpenRequest("Открыть торрент", "uri:".concat(uuid), new ScanRequest(context, obj, 6)));
                    break;
                } else {
                    stateHolder19.setValue("Введите magnet-ссылку или HTTPS-ссылку на .torrent.");
                    break;
                }
            case 9:
                List list2 = (List) this.first;
                HashPartition clearResult = (HashPartition) this.second;
                StateHolder stateHolder21 = (StateHolder) this.third;
                StateHolder stateHolder22 = (StateHolder) this.fourth;
                // Clears state and publishes the remaining queue to third. fourth gets one fixed
                // message when both clearResult.kept and the list are empty, and otherwise the
                // removed and remaining counts.
                this.state.setValue(null);
                stateHolder21.setValue(list2);
                stateHolder22.setValue((clearResult.kept.isEmpty() && list2.isEmpty())
                        ? "История очищена. Очередь NovaTorr пуста."
                        : "Удалено: " + clearResult.removed.size() + ". Осталось в очереди: " + list2.size()
                        + ". Повторите очистку для оставшихся раздач.");
                break;
            default:
                TrackerStore trackerStore = (TrackerStore) this.first;
                TrackerSource trackerSource = (TrackerSource) this.second;
                StateHolder stateHolder24 = (StateHolder) this.third;
                StateHolder stateHolder25 = (StateHolder) this.fourth;
                // On success it refreshes state from the store, clears third and empties the
                // message in fourth. An IllegalArgumentException shows its own message, or a
                // fallback when it has none. Any other exception shows a fixed failure text. Both
                // failure paths leave state unchanged.
                try {
                    trackerStore.add(trackerSource);
                    this.state.setValue(trackerStore.getAll());
                    stateHolder24.setValue(null);
                    stateHolder25.setValue("");
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Проверьте настройки";
                    }
                    stateHolder25.setValue(message);
                } catch (Exception e2) {
                    stateHolder25.setValue("Не удалось сохранить трекер");
                }
                break;
        }
        return unit;
    }

    /**
     * Generic constructor for the remaining kinds. The holders come before first and second here,
     * unlike the constructor that also takes the kind.
     */
    public ToggleAction(int i, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.state = stateHolder;
        this.third = stateHolder2;
        this.fourth = stateHolder3;
    }
}
