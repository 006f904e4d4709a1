/*
 * Registers itself with a state registry under a fixed key. Whenever state is saved, it writes the
 * names collected in restoredClasses into a Bundle as a string list. The LinkedHashSet keeps the
 * names in insertion order and drops duplicates.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorerRegistry implements StateProvider {
    public final LinkedHashSet restoredClasses;

    public RestorerRegistry(StateRegistry stateRegistry) {
        this.restoredClasses = new LinkedHashSet();
        stateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = DateFormatter.toBundle(Arrays.copyOf(new HeaderPair[0], 0));
        List list = CollectionUtils.toList(this.restoredClasses);
        // putStringArrayList needs an ArrayList, so the list is used directly when it already is
        // one and copied otherwise.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
