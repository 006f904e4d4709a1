package unnamed;

import android.view.ViewStructure;

/**
 * Stand-in for Compose UI autofill: ViewStructureCompat, the structure written for one node.
 */
public final class AutofillNodeWrapper {
    public final ViewStructure structure;

    public AutofillNodeWrapper(ViewStructure structure) {
        this.structure = structure;
    }
}
