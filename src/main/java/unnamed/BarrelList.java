package unnamed;

import java.util.ArrayList;

/**
 * A growable list created with a starting capacity.
 */
public final class BarrelList extends ArrayList {
    public BarrelList(int capacity) {
        super(capacity);
    }
}
