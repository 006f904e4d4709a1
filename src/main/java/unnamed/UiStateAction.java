/*
 * Zero-argument action whose kind picks one update of two StateHolders, named primary and
 * secondary; their value types are set only by the casts in each case. Most kinds reset or toggle
 * values and return Unit. Kind 0 instead returns a title search on the two held strings. Kind 2
 * selects or clears every enabled option. Unknown kinds reset the primary holder to a new tracker
 * template.
 */
package unnamed;

import kotlin.collections.EmptySet;

import kotlin.Unit;

import android.util.LruCache;

import kotlinx.coroutines.sync.Semaphore;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class UiStateAction implements ClickAction {
    public final int kind;
    public final StateHolder primary;
    public final StateHolder secondary;

    public UiStateAction(StateHolder primary, StateHolder secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EmptySet empty = EmptySet.INSTANCE;
        boolean removeAll = true;
        Unit unit = Unit.INSTANCE;
        StateHolder object4 = this.secondary;
        StateHolder object5 = this.primary;
        switch (kind) {
            case 11: {
                object5.setValue("");
                object4.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                object5.setValue(Boolean.FALSE);
                object4.setValue("");
                return unit;
            }
            case 9: {
                object5.setValue(Boolean.TRUE);
                // Keeps the found servers and both counters, but sets the flag to false and the
                // status to "search stopped, found devices are listed below".
                ScanResult scanResult = (ScanResult) object4.getValue();
                List devices = scanResult.servers;
                int progress = scanResult.scannedTargets;
                int total = scanResult.totalTargets;
                devices.getClass();
                String string3 = "Поиск остановлен. Найденные устройства доступны ниже.";
                object4.setValue(new ScanResult(devices, progress, total, false, string3));
                return unit;
            }
            case 8: {
                object5.setValue("");
                object4.setValue("");
                return unit;
            }
            case 7: {
                object5.setValue("");
                object4.setValue("");
                return unit;
            }
            case 6: {
                // Toggles the held Boolean and clears the secondary holder to an empty set.
                object5.setValue(!(Boolean) object5.getValue());
                object4.setValue(empty);
                return unit;
            }
            case 5: {
                object5.setValue(Boolean.FALSE);
                object4.setValue(empty);
                return unit;
            }
            case 4: {
                // Toggles the held Boolean and resets the secondary holder to false.
                object5.setValue(!(Boolean) object5.getValue());
                object4.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                object5.setValue(!(Boolean) object5.getValue());
                object4.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                Iterable items = (List) object5.getValue();
                ArrayList arrayList = new ArrayList<>();
                for (Object next : items) {
                    // Disabled options are never added or removed by select-all.
                    if (!((SelectableOption) next).isDisabled()) {
                        arrayList.add(next);
                    }
                }
                // Clear the visible items when all of them are already selected, otherwise select them all.
                if (!arrayList.isEmpty()) {
                    for (Object next : arrayList) {
                        if (!((LinkedHashMap) object4.getValue()).containsKey(((SelectableOption) next).key)) {
                            removeAll = false;
                            break;
                        }
                    }
                }
                // Edits a copy and sets it back, so the holder gets a new map instance rather than
                // the one it held mutated in place.
                AbstractMap map = new LinkedHashMap<>((LinkedHashMap) object4.getValue());
                // With enabled a and b, disabled c and map {a}: b is missing, so the result is
                // {a,b}; pressing again gives {}, and c stays as it was.
                for (Object next3 : arrayList) {
                    SelectableOption item = (SelectableOption) next3;
                    if (removeAll) {
                        map.remove(item.key);
                    } else {
                        map.put(item.key, item.value);
                    }
                }
                object4.setValue(map);
                return unit;
            }
            case 1: {
                object5.setValue(Boolean.FALSE);
                // Resets the flag to false and clears the secondary value to null.
                object4.setValue(null);
                return unit;
            }
            case 0: {
                LruCache cache = CinemetaSearchClient.searchCache;
                Semaphore pool = CatalogScreens.INSTANCE.getDefaultPoolSize();
                // Returns the search result, using primary and secondary as the two string
                // arguments.
                return CinemetaSearchClient.searchTitles((String) object5.getValue(), (String) object4.getValue());
            }
            default: {
                object5.setValue(new TrackerSource("web-" + UUID.randomUUID(), "Мой трекер", "https://", "", "", "phpbb", true));
                object4.setValue("");
                return unit;
            }
        }
    }
}
