/*
 * A layout node that reruns a RefreshAction through observeReads on either layout callback; it
 * stores its owner state, enabled flag and callbacks, with aspectRatio fixed at NaN.
 */
package unnamed;

public final class SurfaceHolderNode extends LayoutNodeBase implements CatalogSource, LayoutAware {
    public SurfaceHandle surface;
    public final OwnerState layoutState;
    public final boolean enabled;
    public final float aspectRatio;
    public final StateKeyed callbacks;

    public SurfaceHolderNode(OwnerState layoutState, boolean enabled, StateKeyed callbacks) {
        this.layoutState = layoutState;
        this.enabled = enabled;
        this.aspectRatio = Float.NaN;
        this.callbacks = callbacks;
    }

    @Override
    public final void onLayoutUpdate() {
        // Both callbacks build a new RefreshAction for each call.
        TorrentParser.observeReads(this, new RefreshAction(this, 0));
    }

    @Override
    public final void refreshLayout() {
        TorrentParser.observeReads(this, new RefreshAction(this, 0));
    }
}
