package unnamed;

/**
 * Stand-in for Compose foundation: the text context menu provider locals,
 * LocalTextContextMenuToolbarProvider (contextHolderKey) and LocalTextContextMenuDropdownProvider
 * (stateOwnerKey). Both default to none, so the first host up the tree supplies them.
 */
public final class HostLocals {
    public static final TextStyleKey contextHolderKey = new TextStyleKey(() -> null);
    public static final TextStyleKey stateOwnerKey = new TextStyleKey(() -> null);

    private HostLocals() {
    }
}
