package unnamed;

/**
 * Stand-in for Compose runtime saveable: SaveableHolder, what rememberSaveable keeps for one value:
 * the registry it is saved with, its key, its saver and inputs. It is also the SaverScope that
 * savers save with.
 */
public final class RequestState {
    public RequestSource source;
    public String query;
    public RequestKey key;
    public Object extra;
    public Object[] extraArgs;
    /** The entry the value is registered under in the registry, or null while unregistered. */
    public SnapshotPool pool;

    /**
     * SaveableHolder.register: registers the value again under its key. The stand-in host has no
     * SaveableStateRegistry (see SavedState), so no entry is made and pool stays null.
     */
    public void refresh() {
    }
}
