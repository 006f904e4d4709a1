package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI vector graphics: VectorComponent, the renderer of a vector group.
 * Drawing is not rebuilt: draw() paints nothing; the state reads stay so that invalidation works.
 */
public final class VectorRenderer {
    public final VectorGroup root;
    public String name = "";
    /** The tint filter the vector itself asks for (null: none). */
    public final ObservableState intrinsicFilter = StateFactory.createState(null);
    /** The viewport size (a boxed Size) the group's coordinates are in. */
    public final ObservableState viewportSize = StateFactory.createState(new ar2(0L));
    /** Called when the vector changed and must be drawn again. */
    public Function0 onInvalidate;

    public VectorRenderer(VectorGroup root) {
        this.root = root;
    }

    public final void draw(DrawingScope scope, float alpha, TintFilter filter) {
        intrinsicFilter.getValue();
    }
}
