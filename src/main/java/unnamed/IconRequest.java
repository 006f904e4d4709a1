package unnamed;

/**
 * A launcher tile the home screen is asked to bring into view and focus (held in the dialog state
 * while pending): its id (a DismissIcon names it), the tile key ("app:<package>", "video:<id>" ...)
 * and the event handed back to the launcher once the tile has focus.
 */
public final class IconRequest {
    public final int id;
    public final String key;
    public final Object payload;

    public IconRequest(int id, String key, Object payload) {
        key.getClass();
        this.id = id;
        this.key = key;
        this.payload = payload;
    }
}
