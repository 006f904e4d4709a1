/*
 * Read-only values view over a MapHolder: size and contains delegate to the map, and iteration
 * walks the map's root slot table through a TypedSlotArray.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends ValueCollection {

    public final MapHolder map;

    public MapValuesView(MapHolder mapHolder) {
        this.map = mapHolder;
    }

    @Override
    public final int getSize() {
        MapHolder map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        MapSlotTable root = this.map.root;
        // A new array of eight slot objects is made on each iterator call, so separate iterators
        // share no cursor state.
        BindingSlot[] factories = new BindingSlot[8];
        int i = 0;
        while (i < 8) {
            factories[i] = new ValueBindingSlot(2);
            i++;
        }
        return new TypedSlotArray(root, factories);
    }
}
