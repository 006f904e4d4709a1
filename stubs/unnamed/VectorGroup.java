package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI vector graphics: a group of vector nodes with its transform and clip
 * path. It serves both as the ImageVector group an icon is built from and as the group component
 * a vector painter renders (nothing is drawn here). Writers set a property, mark what it dirties
 * and call invalidate().
 */
public final class VectorGroup implements VectorElement {
    public final List children = new ArrayList();
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    /** Path nodes of the clip path (empty: no clip). */
    public List clipPathData = CollectionsKt.emptyList();
    public boolean transformDirty = true;
    public boolean clipPathDirty = true;
    /** Told when the group or a node in it changed and must be drawn again. */
    public Function1 invalidateListener;

    /** Puts a node at index, replacing the node there or appending. */
    public final void insertAt(int index, VectorElement element) {
        if (index < children.size()) {
            children.set(index, element);
        } else {
            children.add(element);
        }
        if (element instanceof VectorGroup) {
            ((VectorGroup) element).invalidateListener = child -> {
                invalidate();
                return kotlin.Unit.INSTANCE;
            };
        } else if (element instanceof PathLayer) {
            ((PathLayer) element).parent = this;
        }
        invalidate();
    }

    public final void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.invoke(this);
        }
    }
}
