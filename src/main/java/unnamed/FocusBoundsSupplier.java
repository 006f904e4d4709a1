/*
 * Returns a value from b() chosen by mode: mode 0 gives the p field of the wl2, and any other mode
 * computes a Rect2 from its Z coordinator. That Rect2 is null when a.p is false, when F0().a() is
 * false, or when the focus owner's f() yields nothing.
 */
package unnamed;

public final class FocusBoundsSupplier implements ClickAction {
  public final int mode;

  public final wl2 owner;

  public FocusBoundsSupplier(wl2 lookaheadDelegate, int mode) {
    this.mode = mode;
    this.owner = lookaheadDelegate;
  }

  @Override
  public final Object b() {
    int mode = this.mode;
    wl2 lookaheadDelegate = this.owner;
    switch (mode) {
      case 0:
        return lookaheadDelegate.p;
      default:
        ll0 nodeCoordinator = lookaheadDelegate.Z;
        Rect2 rect2 = null;
        if (nodeCoordinator.a.p) {
          LoadStatus nodeKindSet = nodeCoordinator.F0();
          if (nodeKindSet.a()) {
            // When b() holds, the coordinator's own D0(null) is used; otherwise the focus owner's
            // f() coordinator is measured relative to p20.i0(nodeCoordinator).
            if (nodeKindSet.b()) {
              rect2 = nodeCoordinator.D0(null);
            } else {
              FocusController active =
                  (FocusController) ((y5) p20.k0(nodeCoordinator)).getFocusOwner();
              ll0 close = active.f();
              if (close != null) {
                rect2 = close.D0(p20.i0(nodeCoordinator));
              }
            }
          }
        }
        return rect2;
    }
  }
}
