package unnamed;

import android.view.ViewStructure;

/**
 * Stand-in for AndroidX core's ViewStructureCompat: wraps a platform ViewStructure (kind 10 is the
 * content-capture virtual child).
 */
public final class VirtualStructure {
    public final int kind;
    public final ViewStructure structure;

    public VirtualStructure(int kind, ViewStructure structure) {
        this.kind = kind;
        this.structure = structure;
    }
}
