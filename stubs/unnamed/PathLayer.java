package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Compose UI vector graphics: PathComponent, the rendered form of a path node. The
 * dirty flags say which derived data (path, stroke, trim) is stale; nothing is drawn here, so they
 * are only kept for the writers.
 */
public final class PathLayer implements VectorElement {
    /** Holds the platform path the commands are turned into. */
    public static final class PathHolder {
        public final Path path = new Path();
    }

    public final PathHolder pathHolder = new PathHolder();
    public List pathData = CollectionsKt.emptyList();
    public boolean pathDirty = true;
    public Object fill;
    public float fillAlpha = 1.0F;
    public Object stroke;
    public float strokeAlpha = 1.0F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0F;
    public boolean strokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1.0F;
    public float trimPathOffset;
    public boolean trimDirty;
    /** The group this path was inserted into; told of changes. */
    public VectorGroup parent;

    public final void invalidate() {
        if (parent != null) {
            parent.invalidate();
        }
    }
}
